/*
 * Bundles many unrelated deferred jobs into one Runnable. The kind passed at construction selects
 * which job run applies to the stored target, and each job casts target to the one type it
 * expects. A kind and target that don't match fail with ClassCastException when run. Jobs 14 and
 * 24 repost this same instance, which makes it a per-frame or timed polling loop until their stop
 * test holds. Only job 11 uses collectInvalidatedTableIds, and it runs it inside a write
 * transaction.
 */
package app.dispatch

import android.content.ComponentName
import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.webkit.WebView
import apiclient.ApiConnectionManager
import apiclient.ClientConnection
import apiclient.ConnectionHolder
import appset.AppSetStore
import autoscroll.AutoScroller
import app.codec.CodecInfo
import com.bytedance.sdk.openadsdk.core.exu.mml.lnr
import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.textfield.TextInputLayout
import com.mbridge.msdk.nativex.view.RollingBCView
import completion.FetchCompletion
import app.core.IndexLock
import drag.DragHelper
import fetch.FetchScheduler
import fetchsteps.FetchContinuation
import ids.IdProvider
import invalidation.ObserverEntry
import invalidation.TableInvalidationTracker
import java.io.IOException
import java.util.Date
import java.util.Objects
import limits.RateLimiter
import loader.LoaderHost
import pending.PendingCall
import playback.ProgressAccess
import queue.OwnerTask
import refresh.Refresher
import runtime.BackgroundEvent
import runtime.BindingTask
import runtime.ConfigStore
import runtime.ConnectionCallback
import runtime.DelayedTask
import runtime.MeasurementConnection
import runtime.MeasurementDatabase
import runtime.MeasurementFlags
import runtime.MeasurementHost
import runtime.ServiceClient
import runtime.ServiceTask
import runtime.SessionTracker
import runtime.UploadAlarm
import runtime.UploadCoordinator
import runtime.UploadPolicy
import runtime.UploadState
import signout.SignOutTask
import startup.StartupOptions
import state.Phase
import state.StateMachine
import taskimpl.CompletionSource
import taskutil.TaskHelper
import values.Defaults
import webflow.FlowError
import webflow.ResultCallback
import webflow.WebFlow
import webflow.WebFlowStep
import webview.WebViewHolder
import worker.QueueClient

class ActionRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * Keeps the holder's web view rather than the holder, so job 9 destroys that view.
     */
    constructor(holder: WebViewHolder) : this(holder.webView, 9)

    /**
     * Stores the call as target, and the manager is only null-checked.
     */
    constructor(manager: ApiConnectionManager, call: PendingCall) : this(call, 5) {
        Objects.requireNonNull(manager)
    }

    constructor(holder: ConnectionHolder) : this(holder, 4) {
        Objects.requireNonNull(holder)
    }

    constructor(task: SignOutTask) : this(task, 3) {
        Objects.requireNonNull(task)
    }

    /**
     * Job 25 reaches the coordinator through the alarm's controller field.
     */
    constructor(alarm: UploadAlarm, flag: Boolean) : this(alarm, 25)

    /**
     * Kind 29 has no branch of its own, so run takes the else branch, which is the full
     * coordinator setup. The options argument is not stored here; that branch reads
     * controller.options instead.
     */
    constructor(controller: UploadCoordinator, options: StartupOptions) : this(controller, 29)

    override fun run() {
        when (kind) {
            0 -> {
                // Acts as a timeout that fails the source with IOException("TIMEOUT"). The warning
                // is logged only when trySetError reports that this call set the error.
                val source = target as CompletionSource
                if (source.trySetError(IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response")
                }
            }

            1 -> {
                // Finds the end icon by its Material id and clicks it in code.
                // jumpDrawablesToCurrentState then ends drawable state animations at once, so no
                // pressed-state transition is left playing.
                val childView = (target as TextInputLayout).findViewById<android.view.View>(com.google.android.material.R.id.text_input_end_icon)
                childView.performClick()
                childView.jumpDrawablesToCurrentState()
            }

            2 -> {
                (target as ClientConnection).process()
            }

            3 -> {
                // The connection must be a ClientConnection. The disconnect reason names the
                // client's runtime class, for example "Foo disconnecting because it was signed
                // out."
                val basePendingResult = (target as SignOutTask).connection as ClientConnection
                val baseGmsClient = basePendingResult.client
                val str = basePendingResult.client.javaClass.name + " disconnecting because it was signed out."
                (baseGmsClient as com.google.android.gms.common.internal.BaseGmsClient).disconnect(str)
            }

            4 -> {
                val holder = target as ConnectionHolder
                holder.callbacks.reportFailure(ConnectionResult(4))
            }

            5 -> {
                throw NullPointerException()
            }

            8 -> {
                val target = target as StateMachine
                // The machine moves to Phase.Initial with Defaults.empty only when canReset allows
                // it; otherwise it is left as it is.
                if (target.canReset()) {
                    target.transition(Phase.Initial, Defaults.empty)
                }
            }

            9 -> {
                (target as WebView).destroy()
            }

            10 -> {
                val owner = (target as QueueClient).owner
                val queueLock = owner.lock as IndexLock
                // The task is bound to the owner's lock before it joins pending. scheduleNext is
                // called only while no task is active; if one is active, the new task just waits
                // in the queue.
                val task = OwnerTask(owner)
                task.lock = queueLock
                queueLock.pending.add(task)
                if (queueLock.active == null) {
                    queueLock.scheduleNext()
                }
            }

            11 -> {
                val tracker = target as TableInvalidationTracker
                // The read lock is held across the checks and the whole collection transaction.
                // The outer finally releases it on every path, including the early return and both
                // caught failures.
                val readLock = tracker.database.readWriteLock.readLock()
                readLock.lock()
                val invalidated: Set<*> = try {
                    // Conditions run left to right, so pendingRefresh is atomically cleared before
                    // the transaction test, and only one concurrent run can see true. If the
                    // tracker is closed, no refresh is pending, or a transaction is open, the job
                    // returns and notifies no one.
                    if (tracker.isOpen() && tracker.pendingRefresh.compareAndSet(true, false) && !tracker.database.openHelper().getWritableDatabase().isInTransaction()) {
                        val writableDatabase = tracker.database.openHelper().getWritableDatabase()
                        // markSuccessful before endTransaction commits the work. If
                        // collectInvalidatedTableIds throws IllegalStateException or
                        // SQLiteException, markSuccessful is skipped, the transaction ends
                        // uncommitted, and a catch below yields an empty set.
                        writableDatabase.beginTransaction()
                        try {
                            val ids = collectInvalidatedTableIds()
                            writableDatabase.markSuccessful()
                            ids
                        } finally {
                            writableDatabase.endTransaction()
                        }
                    } else {
                        return
                    }
                } catch (e: IllegalStateException) {
                    // Closed-database failures are logged and not rethrown. Observers are then
                    // checked against an empty set instead.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    emptySet<Int>()
                } catch (e: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    emptySet<Int>()
                } finally {
                    readLock.unlock()
                }
                // Observers are notified after the read lock has been released
                if (invalidated.isNotEmpty()) {
                    synchronized(tracker.observerMap) {
                        val iterator = tracker.observerMap.iterator()
                        while (iterator.hasNext()) {
                            val value = (iterator.next() as Map.Entry<*, *>).value as ObserverEntry
                            value.notifyTables(invalidated)
                        }
                    }
                }
            }

            12 -> {
                (target as LoaderHost).onLoaderReleased()
            }

            13 -> {
                val target = target as AppSetStore
                val context = target.context as Context

                // A value of -1 means no last-used time was stored; then nothing expires and
                // nothing is cleared.
                val longValue = AppSetStore.prefs(context).getLong("app_set_id_last_used_time", -1L)

                // The stored app set ID expires 390 days after it was last used
                val expirationDurationInSeconds = if (longValue != -1L) longValue + 33696000000L else -1L
                if (expirationDurationInSeconds != -1L && System.currentTimeMillis() > expirationDurationInSeconds) {
                    // Each removal is written with a blocking commit. A failed commit is only
                    // logged, and the second removal is still attempted.
                    if (!AppSetStore.prefs(context).edit().remove("app_set_id").commit()) {
                        val packageName = context.packageName.toString()
                        Log.e("AppSet", if (packageName.isNotEmpty()) "Failed to clear app set ID generated for App " + packageName else "Failed to clear app set ID generated for App ")
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        val packageName = context.packageName.toString()
                        Log.e("AppSet", if (packageName.isNotEmpty()) "Failed to clear app set ID last used time for App " + packageName else "Failed to clear app set ID last used time for App ")
                    }
                }
            }

            14 -> {
                val scroller = target as AutoScroller
                val targetView = scroller.targetView
                val scrollAnimation = scroller.scrollAnimation
                // Work happens only while animating is true. Once it turns false, the job stops
                // reposting itself and the loop ends.
                if (scroller.animating) {
                    if (scroller.needsReset) {
                        // A pending reset restarts the ramp: the start time and delta base become
                        // now, stopTime -1 means no stop has been requested, and stopValue becomes
                        // 0.5.
                        scroller.needsReset = false
                        scrollAnimation.startTime = AnimationUtils.currentAnimationTimeMillis()
                        val startTime = scrollAnimation.startTime
                        scrollAnimation.stopTime = -1L
                        scrollAnimation.deltaTime = startTime
                        scrollAnimation.stopValue = 0.5f
                    }
                    // Stops once a requested stop (stopTime > 0) is older than stopTime plus
                    // rampDownDuration, or when shouldAnimate refuses. Because && binds tighter
                    // than ||, the shouldAnimate test does not depend on stopTime.
                    if (scrollAnimation.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scrollAnimation.stopTime + scrollAnimation.rampDownDuration || !scroller.shouldAnimate()) {
                        scroller.animating = false
                    } else {
                        if (scroller.needsCancel) {
                            // Sends action 3 (MotionEvent.ACTION_CANCEL) at (0, 0), so the view
                            // drops the touch sequence it was tracking before scrolling takes
                            // over. This happens once per needsCancel request.
                            scroller.needsCancel = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                            targetView.onTouchEvent(obtain)
                            obtain.recycle()
                        }
                        if (scrollAnimation.deltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                        val interpolation = scrollAnimation.getValueAt(currentAnimationTimeMillis)
                        val elapsed = currentAnimationTimeMillis - scrollAnimation.deltaTime
                        scrollAnimation.deltaTime = currentAnimationTimeMillis
                        // The factor 4v − 4v² equals 4v(1 − v), which is 0 at v = 0 and v = 1 and
                        // peaks at 1 when v = 0.5. For example, 16 ms since the last frame, v =
                        // 0.5 and targetVelocity 0.5 give 16 × 1 × 0.5 = 8 pixels. With v = 0.25
                        // the factor is 0.75, giving 6 pixels, and toInt truncates any fraction.
                        val delta = (elapsed * (interpolation * 4.0f + -4.0f * interpolation * interpolation) * scrollAnimation.targetVelocity).toInt()
                        scroller.listView.scrollListBy(delta)
                        targetView.postOnAnimation(this)
                    }
                }
            }

            16 -> {
                val rollingBcView = target as RollingBCView
                rollingBcView.setScrollState(0)
                rollingBcView.populate()
            }

            17 -> {
                (target as DragHelper).setState(0)
            }

            18 -> {
                val error = FlowError(4, "Web view timed out.")
                // getAndSet(null) takes the callback out atomically, so the timeout error reaches
                // it at most once. It is skipped when another path already took the callback.
                val callback = (target as WebFlow).pendingCallback.getAndSet(null) as ResultCallback?
                if (callback != null) {
                    callback.onError(error.toException())
                }
            }

            19 -> {
                (target as WebFlowStep).execute()
            }

            20 -> {
                (target as Refresher).refresh()
            }

            21 -> {
                val target = target as FetchScheduler
                var ready = false
                // shouldFetch and the fetchInProgress flag are handled under the scheduler's
                // monitor, so only one caller can pass the check and mark a fetch. The inner
                // synchronized re-enters that same monitor.
                synchronized(target) {
                    ready = target.shouldFetch()
                    if (ready) {
                        synchronized(target) {
                            target.fetchInProgress = true
                        }
                    }
                }
                if (ready) {
                    val signInOptions = target.metadata.backoff()
                    val dateAfterOneAndHalfDays = System.currentTimeMillis()
                    val resolvedDate = Date(dateAfterOneAndHalfDays)
                    // Inside the backoff window (now before retryAfter), the fetch is deferred
                    // through retryLater. Otherwise the ID and token are requested in parallel.
                    if (resolvedDate.before(signInOptions.retryAfter)) {
                        target.retryLater()
                    } else {
                        val idProvider = target.idProvider as IdProvider
                        val idTask = idProvider.getId()
                        val tokenTask = idProvider.getToken()
                        // FetchContinuation (kind 15) runs on the scheduler's executor once both
                        // tasks are done. FetchCompletion (kind 15) is attached to whenAll over
                        // that continuation's task, on the same executor.
                        val task = TaskHelper.whenAll(
                            idTask,
                            tokenTask
                        ).continueOn(target.executor, FetchContinuation(target, idTask, tokenTask, 15))
                        TaskHelper.whenAll(task).completeOn(target.executor, FetchCompletion(15, target, task))
                    }
                }
            }

            23 -> {
                val target = target as MediaView
                // Swaps in a new implementation: children and the old component API are dropped,
                // and a fresh media view API is created through the dynamic loader. The new API is
                // attached first and only then initialized with the stored constructor params and
                // this view.
                target.removeAllViews()
                target.mAdComponentViewApi = null
                target.mMediaViewApi = DynamicLoaderFactory.makeLoader(target.mConstructorParams.getContext()).createMediaViewApi()
                target.attachAdComponentViewApi(target.mMediaViewApi)
                target.mMediaViewApi.initialize(target.mConstructorParams, target)
            }

            24 -> {
                val videoController = target as lnr
                // Polling happens only while a player is present. With no player, the job neither
                // reports nor reposts.
                if (ProgressAccess.player(videoController) != null) {
                    val position = videoController.yt()
                    // Stall checks need a positive position, mo() true, and a recorded last
                    // position, since Long.MIN_VALUE means none yet.
                    if (position > 0L && videoController.mo() && ProgressAccess.lastPosition(videoController) != Long.MIN_VALUE) {
                        try {
                            // An unchanged position counts as a stall; 701/702 mark buffering start and end
                            if (ProgressAccess.lastPosition(videoController) == position) {
                                // For example, with a 200 ms interval, unchanged polls raise
                                // stallDuration 0 → 200 → 400. The third unchanged poll therefore
                                // sends 701 once, and isBuffering then blocks repeats.
                                if (!ProgressAccess.isBuffering(videoController) && ProgressAccess.stallDuration(videoController) >= 400L) {
                                    ProgressAccess.notifyInfo(videoController, 701, 800)
                                    ProgressAccess.setBuffering(videoController, true)
                                }
                                ProgressAccess.setStallDuration(videoController, ProgressAccess.stallDuration(videoController) + ProgressAccess.interval(videoController))
                            } else {
                                // When the position moves after buffering, the stall time is added
                                // to bufferingTotal before 702 is sent and onBufferingEnd runs.
                                // Stall and buffering state are reset on every change.
                                if (ProgressAccess.isBuffering(videoController)) {
                                    ProgressAccess.setBufferingTotal(videoController, ProgressAccess.bufferingTotal(videoController) + ProgressAccess.stallDuration(videoController))
                                    ProgressAccess.notifyInfo(videoController, 702, 800)
                                    ProgressAccess.bufferingTotal(videoController)
                                    ProgressAccess.onBufferingEnd(videoController)
                                }
                                ProgressAccess.setStallDuration(videoController, 0L)
                                ProgressAccess.setBuffering(videoController, false)
                            }
                        } catch (th: Throwable) {
                            th.message
                        }
                    }
                    // lastPosition is updated only while jtx() is positive, so stall detection
                    // waits for that. Progress is reported only when the position changed.
                    if (videoController.jtx() > 0L) {
                        if (ProgressAccess.lastPosition(videoController) != position) {
                            ProgressAccess.notifyProgress(videoController, position, videoController.jtx())
                        }
                        ProgressAccess.setLastPosition(videoController, position)
                    }
                    // While ud() is false, the job reposts itself after interval. Otherwise it
                    // sends one final progress with jtx() as both values and stops polling.
                    if (!videoController.ud()) {
                        if (ProgressAccess.handler(videoController) != null) {
                            ProgressAccess.handler(videoController).postDelayed(this, ProgressAccess.interval(videoController))
                        }
                    } else {
                        ProgressAccess.notifyProgress(videoController, videoController.jtx(), videoController.jtx())
                    }
                }
            }

            25 -> {
                ((target as UploadAlarm).controller as UploadCoordinator).processQueue()
            }

            26 -> {
                val binding = (target as MeasurementConnection).binding
                val context = (binding.host as MeasurementHost).context
                binding.handleDisconnect(
                    ComponentName(
                        context,
                        "com.google.android.gms.measurement.AppMeasurementService"
                    )
                )
            }

            27 -> {
                val binding = ((target as ConnectionCallback).connection as MeasurementConnection).binding
                val scheduler = (binding.host as MeasurementHost).scheduler
                // The scheduler must be started before BindingTask (kind 0) is posted to it.
                MeasurementHost.ensureStarted(scheduler)
                scheduler.post(BindingTask(binding, 0))
            }

            28 -> {
                val event = target as BackgroundEvent
                val tracker = event.owner.sessionTracker as SessionTracker
                // Worker-thread checks guard the tracker and the later components. Each host
                // component passes its ensure… check before first use.
                tracker.checkOnWorkerThread()
                val host = tracker.host as MeasurementHost
                val logger = host.logger
                val context = host.context
                MeasurementHost.ensureStarted(logger)
                logger.info.log("Application going to the background")
                val prefs = host.prefs
                MeasurementHost.ensureCreated(prefs)
                prefs.backgrounded.setValue(true)
                tracker.checkOnWorkerThread()
                tracker.inBackground = true
                val config = host.config
                // Unless the session timer is disabled, the event's elapsedRealtime is recorded
                // and the timer's pending DelayedTask is cancelled.
                if (!config.isSessionTimerDisabled()) {
                    val elapsed = event.elapsedRealtime
                    val timer = tracker.sessionTimer
                    timer.record(elapsed, false, false)
                    (timer.callback as DelayedTask).cancel()
                }
                val timestamp = event.timestamp
                MeasurementHost.ensureStarted(logger)
                logger.verbose.logValue("Application backgrounded at: timestamp_millis", timestamp)
                val lifecycle = host.lifecycle
                MeasurementHost.ensureRegistered(lifecycle)
                lifecycle.checkOnWorkerThread()
                val lifecycleHost = lifecycle.host as MeasurementHost
                lifecycle.checkInitialized()
                val binding = lifecycleHost.serviceBinding()
                binding.checkOnWorkerThread()
                binding.checkInitialized()
                // Older remote services do not get the background request
                run sendRequest@{
                    if (binding.hasRemoteService()) {
                        val utils = (binding.host as MeasurementHost).utils
                        MeasurementHost.ensureCreated(utils)
                        if (utils.serviceVersion() < 242600) {
                            return@sendRequest
                        }
                    }
                    val requestBinding = lifecycleHost.serviceBinding()
                    requestBinding.checkOnWorkerThread()
                    requestBinding.checkInitialized()
                    val request = requestBinding.createRequest(true)
                    requestBinding.runWithService(ServiceTask(requestBinding, request, 2))
                }
                // Batch upload is scheduled only when the flag is on. Fast-upload packages get a
                // fixed 1000 ms minimum latency, and others get the per-package
                // SGTM_UPLOAD_LATENCY value.
                if (config.isEnabled(null, MeasurementFlags.SGTM_BATCH_UPLOAD)) {
                    val utils = host.utils
                    MeasurementHost.ensureCreated(utils)
                    val latency = if (utils.isFastUpload(context.packageName, config.sgtmConfig)) {
                        1000L
                    } else {
                        config.getLong(context.packageName, MeasurementFlags.SGTM_UPLOAD_LATENCY)
                    }
                    MeasurementHost.ensureStarted(logger)
                    logger.debug.logValue("[sgtm] Scheduling batch upload with minimum latency in millis", latency)
                    MeasurementHost.ensureReady(host.uploadScheduler)
                    host.uploadScheduler.scheduleUpload(latency)
                }
            }

            else -> {
                // Builds the coordinator's components in a fixed order, each initialized before it
                // is stored on the controller.
                val controller = target as UploadCoordinator
                controller.scheduler().checkOnWorkerThread()
                val rateLimiter = RateLimiter()
                rateLimiter.clock = controller.timeSource
                controller.rateLimiter = rateLimiter
                val database = MeasurementDatabase(controller)
                database.initialize()
                controller.database = database
                val options = controller.options
                val config = controller.config()
                // checkNotNull throws if options is null, which stops setup before the later
                // components exist.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(options)
                config.options = options
                val uploadState = UploadState(controller)
                uploadState.initialize()
                controller.uploadState = uploadState
                val configStore = ConfigStore(controller)
                configStore.initialize()
                controller.configStore = configStore
                val uploadPolicy = UploadPolicy(controller, 1)
                uploadPolicy.initialize()
                controller.uploadPolicy = uploadPolicy
                val serviceClient = ServiceClient(controller)
                serviceClient.initialize()
                controller.serviceClient = serviceClient
                controller.uploadAlarm = UploadAlarm(controller)
                // A count mismatch is only logged. initialized is set to true regardless, before
                // pruning and queue processing.
                if (controller.initializedCount != controller.requiredCount) {
                    controller.logger().error.logValues(controller.initializedCount, controller.requiredCount, "Not all upload components initialized")
                }
                controller.initialized.set(true)
                controller.logger().debug.log("UploadController is now fully initialized")
                controller.scheduler().checkOnWorkerThread()
                val storedDatabase = controller.database
                UploadCoordinator.requireInitialized(storedDatabase)
                storedDatabase.pruneStaleRows()
                val triggerDatabase = controller.database
                UploadCoordinator.requireInitialized(triggerDatabase)
                triggerDatabase.checkOnWorkerThread()
                triggerDatabase.checkInitialized()
                if (triggerDatabase.isDatabaseAvailable()) {
                    val maxAge = MeasurementFlags.TRIGGER_URI_MAX_AGE
                    // A max age of 0 turns the trigger-URI cleanup off.
                    if ((maxAge.get(null) as Long) != 0L) {
                        val sqliteDatabase = triggerDatabase.writableDatabase()
                        val host = triggerDatabase.host as MeasurementHost
                        // abs() removes rows on either side of now. With max age 1000 and now
                        // 10,000, a row at 8,500 (gap 1,500) is deleted and one at 10,800 (gap
                        // 800) is kept. The age is bound as text, which is why the cast is needed.
                        val deleted = sqliteDatabase.delete(
                            "trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(System.currentTimeMillis().toString(), maxAge.get(null).toString())
                        )
                        if (deleted > 0) {
                            val logger = host.logger
                            MeasurementHost.ensureStarted(logger)
                            logger.debug.logValue(
                                "Deleted stale trigger uris. rowsDeleted",
                                deleted
                            )
                        }
                    }
                }
                // initTime is set only while it is still 0, so later runs keep the first value.
                if (controller.uploadState.initTime.get() == 0L) {
                    val initTime = controller.uploadState.initTime
                    initTime.set(System.currentTimeMillis())
                }
                controller.processQueue()
            }
        }
    }

    /**
     * Reads every log row flagged invalidated = 1 and collects the first column's int into an
     * insertion-ordered set, so duplicates collapse. The use block closes the cursor.
     */
    fun collectInvalidatedTableIds(): LinkedHashSet<Int> {
        val tracker = target as TableInvalidationTracker
        val set = LinkedHashSet<Int>()
        tracker.database.query(
            CodecInfo("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")
        ).use { cursor ->
            while (cursor.moveToNext()) {
                set.add(cursor.getInt(0))
            }
        }

        // Only a non-empty result touches closeScheduler. A null scheduler then throws
        // IllegalStateException, which kind 11 catches, leaving its transaction uncommitted and
        // notifying nobody.
        if (set.isNotEmpty()) {
            if (tracker.closeScheduler == null) {
                throw IllegalStateException("Required value was null.")
            }

            val closeScheduler = tracker.closeScheduler
            requireNotNull(closeScheduler)
            closeScheduler.release()
        }

        return set
    }
}
