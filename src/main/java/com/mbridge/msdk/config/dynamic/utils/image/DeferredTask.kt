/*
 * Gathers many small deferred actions into one Runnable type that callers can hand to executors or
 * threads. The kind given at construction picks one branch of run, and first and second carry that
 * branch's two arguments. Each branch casts them back to the types it expects and throws
 * ClassCastException if they do not match. Any kind without its own branch falls into the final
 * ReadinessTask branch. Branches share no state with each other; they act on the passed objects or
 * on global objects such as EventRecovery, CrashShield and UploadRuntime. Several branches skip
 * their work while CrashShield marks a class as crashing, and report throwables to it instead of
 * rethrowing them.
 */
package com.mbridge.msdk.config.dynamic.utils.image

import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isVisible
import attribution.EventRecovery
import io.flutter.plugin.common.MethodChannel
import chunks.ChunkSender
import com.lorlerix.b098.ui.onboarding.B098OnboardingFullFragment
import components.DeferredProvider
import components.LazyProviderSet
import crash.CrashlyticsCore
import crash.ValueStore
import dispatch.ReadinessTask
import eventbus.Event
import eventbus.EventHandler
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import host.QueuedTask
import indexing.ImplicitEventLogger
import indexing.IndexingScheduler
import indexing.IndexingTask
import inject.ProviderHandler
import inject.ValueProvider
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Timer
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference
import jobs.JobProcessor
import jobs.JobState
import keys.WorkKey
import lifecycle.DispatchingObserver
import metadata.MetadataStore
import persistence.MetadataWriter
import persistence.TextLimits
import priority.UploadPriority
import readiness.ReadyHandler
import reports.ReportSender
import requests.IndexRequestBuilder
import serial.OrderedExecutor
import shield.CrashShield
import sinks.ValueSink
import state.StateSource
import app.fragment.FragmentException
import tasks.TaskHolder
import textinput.TextInputTracker
import threads.PriorityThreadFactory
import threads.SettableFuture
import tokens.TokenAccess
import transport.TransportTarget
import transport.UploadRuntime
import webview.ReplyCallback
import webview.ReplyHandler
import webview.ScriptChannel
import workers.BackgroundWorkers

/**
 * Runs one of several small deferred tasks; [a] selects the task, [c] and [b] carry its arguments.
 */
class DeferredTask(val kind: Int, val first: Any?, val second: Any?) :
    Runnable {

    /**
     * Fixes kind 1 and stores the shape in first and the image view in second, the order that
     * branch reads them in.
     */
    constructor(imageView: ImageView, shape: com.mbridge.msdk.video.dynview.shape.a_2) : this(1, shape, imageView)

    override fun run() {
        when (kind) {
            0 -> {
                val bitmaps = first as Array<Bitmap?>
                val imageView = second as ImageView?
                b_2.b(bitmaps, imageView)
            }
            1 -> {
                val imageView = second as ImageView?
                val shape = first as com.mbridge.msdk.video.dynview.shape.a_2
                b_2.i(imageView, shape)
            }
            2 -> {
                val view = first!! as View
                val fragment = second!! as B098OnboardingFullFragment
                // Visibility follows isShowClose from the fragment's config each time this runs;
                // both arguments must be non-null or the !! casts throw.
                view.isVisible = fragment.nativeFullConfigLazy.value.isShowClose
            }
            3 -> {
                val activity = first as ComponentActivity
                val dispatcher = second as OnBackPressedDispatcher
                activity.lifecycle.addObserver(DispatchingObserver(1, dispatcher, activity))
            }
            4 -> {
                val callback = first!! as MethodChannel.Result
                val args = second
                try {
                    // A result that has already been answered can throw IllegalStateException
                    // here; catching it ends the task quietly.
                    callback.success(args)
                } catch (e: IllegalStateException) {
                    return
                }
            }
            5 -> {
                val provider = first as DeferredProvider
                val value = second as ValueProvider
                // The check runs before the lock: once a delegate other than EMPTY is set, a later
                // call throws IllegalStateException with this message.
                check(provider.delegate === DeferredProvider.EMPTY) { "provide() can be called only once." }
                var observers: ProviderHandler?
                synchronized(provider) {
                    observers = provider.handler
                    provider.handler = null
                    provider.delegate = value
                }
                observers!!.handle(value)
            }
            6 -> {
                val list = first as LazyProviderSet
                val task = second as ValueProvider
                // Holding the set's monitor makes the null check and the add one step against
                // other code locking the same set. While values is null the provider is queued;
                // once values exists, the provider's value is fetched and added at once.
                synchronized(list) {
                    val array = list.values
                    if (array == null) {
                        list.pendingProviders.add(task)
                    } else {
                        array.add(task.get())
                    }
                }
            }
            7 -> {
                val entry = first as Map.Entry<EventHandler, *>
                val events = second as Event
                val method = entry.key
                // Only the key of the map entry is used; it receives the event on this thread.
                method.handle(events)
            }
            8 -> {
                val rawPriority = first as PriorityThreadFactory
                val runnable = second as Runnable?
                android.os.Process.setThreadPriority(rawPriority.priority)
                val mDefaultPolicy = rawPriority.threadPolicy
                if (mDefaultPolicy != null) {
                    StrictMode.setThreadPolicy(mDefaultPolicy)
                }
                runnable!!.run()
            }
            9 -> {
                val callable = first as Callable<*>
                val task = second as TaskHolder
                val future = task.future as SettableFuture
                try {
                    // Any Exception from the callable completes the future with that failure
                    // instead of propagating. Errors are not caught and escape run.
                    val result = callable.call()
                    future.complete(result)
                } catch (ex: Exception) {
                    future.fail(ex)
                }
            }
            10 -> {
                val semaphore = first as OrderedExecutor
                val runnable = second as Runnable?
                try {
                    // The finally block makes the executor move to its next task even when this
                    // one throws, so one failing task does not stall the queue.
                    runnable!!.run()
                } finally {
                    semaphore.runNext()
                }
            }
            11 -> {
                val store = first as ValueStore
                val value = second as String
                store.update(value, false)
            }
            12 -> {
                val core = first as CrashlyticsCore
                val value = second as String
                val metadata = core.controller.metadata
                // The limited value may be null, which the comparison below handles.
                val newValue = TextLimits.limit(1024, value)
                val holder = metadata.valueRef as AtomicMarkableReference<String?>
                synchronized(holder) {
                    val oldValue = holder.reference
                    val isUnchanged =
                        if (newValue == null) oldValue == null else newValue == oldValue
                    if (isUnchanged) {
                        return
                    } else {
                        holder.set(newValue, true)
                    }
                }
                (metadata.workers as BackgroundWorkers).background.submit(QueuedTask(metadata, 5))
            }
            13 -> {
                val cameraIds = first as Array<String>?
                val cameraManager = second as CameraManager?
                // Turns the torch off on every camera that has a flash unit.
                try {
                    // The inner catch skips a camera whose lookup or torch call fails and goes on
                    // to the next id. The outer catch covers a null id array. A null
                    // FLASH_INFO_AVAILABLE counts as no flash.
                    cameraIds!!.forEach {
                        try {
                            val characteristics = cameraManager!!.getCameraCharacteristics(it)
                            val isTorchAvailable =
                                characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                            if (isTorchAvailable == true) {
                                cameraManager.setTorchMode(it, false)
                            }
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                }
            }
            14 -> {
                // The location in first is only used in the log message; this branch always ends
                // run by throwing the exception from second.
                throw (second as FragmentException).also { Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + first, it) }
            }
            15 -> {
                val store = first as MetadataStore
                (store.writer as MetadataWriter).write(store.name as String, second as List<Any?>)
            }
            16 -> {
                val view = first as View
                val tracker = second as TextInputTracker
                if (!CrashShield.isCrashing(TextInputTracker::class.java)) {
                    // Only EditText views are tracked; other views are ignored. A throwable from
                    // track is reported to CrashShield and not rethrown.
                    if (view is EditText) {
                        try {
                            tracker.track(view)
                        } catch (th: Throwable) {
                            CrashShield.handleThrowable(TextInputTracker::class.java, th)
                        }
                    }
                }
            }
            17 -> {
                val sender = first as ChunkSender
                val chunkArray = second as ArrayList<String>
                // The listener receives the same list object on the thread that runs this task.
                sender.listener.onChunks(chunkArray)
            }
            18 -> {
                val num = first as Int?
                val backups = second as List<Any?>
                // Puts the events back in front of the queue, giving up after five retries.
                if (!EventRecovery.handledCodes.contains(num)) {
                    if (EventRecovery.retryCodes.contains(num)) {
                        val retry = EventRecovery.retryCount
                        if (retry >= 5) {
                            EventRecovery.pendingEvents().clear()
                            EventRecovery.retryCount = 0
                        } else {
                            EventRecovery.pendingEvents().addAll(0, backups)
                            EventRecovery.retryCount = retry + 1
                        }
                    }
                }
            }
            19 -> {
                val pigeon_reply = first as ScriptChannel
                val url = second as String
                val registrar = pigeon_reply.api.registrar
                val channelName =
                    "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage"
                val callback = ReplyCallback(24)
                // The channel is built on the registrar's messenger and codec. The channel object
                // and the string are sent together as a two-element list, and the reply goes to a
                // ReplyHandler that wraps the callback.
                val sendMessageChannel: BasicMessageChannel<Any?> =
                    BasicMessageChannel<Any?>(
                        registrar.value as BinaryMessenger,
                        channelName,
                        registrar.codec(),
                        null
                    )
                sendMessageChannel.send(listOf<Any?>(pigeon_reply, url), ReplyHandler(callback, 15))
            }
            20 -> {
                val eventName = first as String
                val params = second as Bundle
                if (!CrashShield.isCrashing(ImplicitEventLogger::class.java)) {
                    try {
                        // Failures while getting the context or logging the event are reported to
                        // CrashShield rather than thrown; note that params is passed before
                        // eventName.
                        val context = com.facebook.v_2.a()
                        com.facebook.appevents.j_2(
                            context,
                            null
                        ).d(params, eventName)
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(ImplicitEventLogger::class.java, th)
                    }
                }
            }
            21 -> {
                val indexer: IndexingScheduler = first as IndexingScheduler
                val indexingTask: IndexingTask = second as IndexingTask
                if (!CrashShield.isCrashing(IndexingScheduler::class.java)) {
                    try {
                        try {
                            // A running timer is replaced, not added to. Clearing lastDigest means
                            // the next digest comparison in kind 22 cannot match, so that tree is
                            // sent. The task runs at once and then every 1000 ms.
                            indexer.timer?.cancel()
                            indexer.lastDigest = null
                            val timer = Timer()
                            timer.scheduleAtFixedRate(indexingTask, 0, 1000L)
                            indexer.timer = timer
                        } catch (ex: Exception) {
                            // Exceptions are only logged here; other throwables reach the outer
                            // catch and go to CrashShield.
                            Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", ex)
                        }
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(IndexingScheduler::class.java, th)
                    }
                }
            }
            22 -> {
                val file = first as String
                val indexer = second as IndexingScheduler
                if (!CrashShield.isCrashing(IndexingScheduler::class.java)) {
                    try {
                        val byteArray = file.toByteArray(Charsets.UTF_8)
                        var checksum: String? = null
                        try {
                            val digest = MessageDigest.getInstance("MD5")
                            digest.update(byteArray)
                            val md5Bytes = digest.digest()
                            val md5Hash = StringBuilder()
                            for (i in md5Bytes.indices) {
                                val hex = md5Bytes[i]
                                // Each byte gives two hex digits, high nibble first. Masking
                                // before shifting keeps sign extension out: byte -85 (0xAB) gives
                                // "a" then "b". A 16-byte digest therefore always yields 32
                                // lowercase characters.
                                md5Hash.append(Integer.toHexString((0xf0 and hex.toInt()) shr 4))
                                md5Hash.append(Integer.toHexString(0x0f and hex.toInt()))
                            }
                            checksum = md5Hash.toString()
                        } catch (e: NoSuchAlgorithmException) {
                            // ignore
                        }
                        val packageName = TokenAccess.current()
                        // Only sends the tree when its digest differs from the last one sent.
                        if (checksum == null || checksum != indexer.lastDigest) {
                            val filterContents =
                                IndexRequestBuilder.build(file, packageName, com.facebook.v_2.b())
                            // The new checksum, possibly null, is handed to submit along with the
                            // request.
                            indexer.submit(filterContents, checksum)
                        }
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(IndexingScheduler::class.java, th)
                    }
                }
            }
            23 -> {
                val task = first as ReportSender
                val signal = second as CountDownLatch
                try {
                    // Any Exception from the lookup or upload is ignored, so the latch is still
                    // counted down. A waiting thread is then released even when the upload fails.
                    val target = (task.holder.value as TransportTarget).withPriority(UploadPriority.HIGHEST)
                    UploadRuntime.instance().uploader.upload(target, 1)
                } catch (ignored: Exception) {
                }
                signal.countDown()
            }
            24 -> {
                val processor = first as JobProcessor
                val message = second as WorkKey
                synchronized(processor.lock) {
                    // Listeners are called while holding the processor's lock, each with the key
                    // and false. This serializes them with other code that takes that lock.
                    processor.listeners.forEach {
                        it.onExecuted(message, false)
                    }
                }
            }
            25 -> {
                val key = first as StateSource
                (second as ValueSink).accept(key.snapshot())
            }
            else -> {
                // Every kind without its own branch, including negative values, lands here, so
                // first and second must then be a ReadinessTask and a JobState.
                val task = first as ReadinessTask
                val readyCallback = second as JobState
                (task.handler as ReadyHandler).handle(readyCallback, 3)
            }
        }
    }
}
