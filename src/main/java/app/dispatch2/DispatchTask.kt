/*
 * Runs one deferred callback chosen by kind, casting target and payload to the types that kind
 * expects and reading code as a success flag, an ordinal, a request key or a listener code. Kind 0
 * reports a stream result or error, kind 1 hands code and payload to a channel handler, and kind 2
 * runs an index-manager request and settles a task source. Kinds 3 and 4 deliver activity results
 * through a component registry, and any other kind notifies each live entry in a listener set. If
 * target or payload does not match the type its kind expects, the cast throws ClassCastException
 * out of run.
 */
package app.dispatch2

import android.content.Intent
import android.content.IntentSender
import android.util.Log
import channel.ChannelHandler
import channel.ChannelHolder
import client.ClientProvider
import component.ComponentResultRegistry
import enums.EnumOrdinals
import firestoreplugin.FirestoreAccess
import firestoreplugin.FirestoreHolder
import index.PersistentIndexManager
import indexing.IndexController
import indexing.IndexTask
import listeners.Action
import listeners.Entry
import registry.ResultRegistry
import results.ResultPayload
import settings.PersistentCacheSettings
import stream.StreamHolder
import tasks.TaskSource
import java.util.concurrent.CopyOnWriteArraySet

class DispatchTask(
    val target: Any,
    val code: Int,
    val kind: Int,
    val payload: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as StreamHolder
                @Suppress("UNCHECKED_CAST")
                val stream = holder.stream as StreamObserver<Any>
                // The log line includes the identity hash in hex, which tells apart stream
                // instances that share a class name.
                if (com.facebook.appevents.l.f()) {
                    val tag = stream::class.java.simpleName
                    com.facebook.appevents.l.d(
                        1,
                        tag,
                        "(%x) Stream received (%s): %s",
                        *arrayOf<Any>(
                            System.identityHashCode(stream),
                            code,
                            payload
                        )
                    )
                }
                // Only code 1 counts as success; any other code, including 0 or a negative value,
                // sends the payload to error.
                if (code == 1) stream.result(payload) else stream.error(payload)
            }
            1 -> {
                val holder = target as ChannelHolder
                val handler = holder.handler as ChannelHandler
                handler.handle(code, payload)
            }
            2 -> {
                val firestoreHolder = target as FirestoreHolder
                val taskSource = payload as TaskSource
                try {
                    // Everything from the lookup onward is inside the try, so a failure in lookup,
                    // configuration or the request fails taskSource instead of escaping run.
                    val firestorePlugin = FirestoreAccess.firestoreOf(firestoreHolder)
                    val clientProvider = firestorePlugin.k
                    clientProvider.ensureConfigured()
                    // Initialize the caching index manager lazily if needed.
                    if (firestorePlugin.m_2 == null) {
                        val storeSettings = firestorePlugin.j
                        val cacheSettings = storeSettings.cacheSettings
                        // A manager is created when the cache settings are persistent, or when
                        // there are no cache settings and persistenceEnabled is true. For example,
                        // null settings with persistenceEnabled false leave m_2 null and lead to
                        // the log branch.
                        if ((if (cacheSettings != null) cacheSettings is PersistentCacheSettings else storeSettings.persistenceEnabled) ||
                            cacheSettings is PersistentCacheSettings
                        ) {
                            val indexManager = PersistentIndexManager(10, false)
                            indexManager.client = clientProvider
                            firestorePlugin.m_2 = indexManager
                        }
                    }
                    val cacheIndexManager = firestorePlugin.m_2
                    if (cacheIndexManager != null) {
                        // Now, process the user request.
                        when (EnumOrdinals.ordinalOf(code)) {
                            0 -> {
                                val client = cacheIndexManager.client as ClientProvider
                                // The client lock makes ensureConfigured and the controller change
                                // one step relative to other code that locks the same client.
                                synchronized(client) {
                                    client.ensureConfigured()
                                    (client.controller as IndexController).setActive(true)
                                }
                            }
                            1 -> {
                                val client = cacheIndexManager.client as ClientProvider
                                synchronized(client) {
                                    client.ensureConfigured()
                                    (client.controller as IndexController).setActive(false)
                                }
                            }
                            2 -> {
                                val client = cacheIndexManager.client as ClientProvider
                                synchronized(client) {
                                    client.ensureConfigured()
                                    val controller = client.controller as IndexController
                                    controller.prepare()
                                    controller.queue.enqueue(IndexTask(controller, 4))
                                }
                            }
                        }
                    } else {
                        Log.d(
                            /* tag = */ "FlutterFirestorePlugin",
                            /* msg = */ "`PersistentCacheIndexManager` is not available."
                        )
                    }
                    // The task completes with null on every path, including an unavailable manager or
                    // an unmatched ordinal; only a thrown exception fails it.
                    taskSource.complete(null)
                } catch (e: Exception) {
                    taskSource.trySetError(e)
                }
            }
            3 -> {
                val registry: ResultRegistry = target as ComponentResultRegistry
                val result = (payload as ResultPayload).value
                // code is used as the request key; an unknown code is dropped with no effect.
                val key = registry.keys.get(code)
                if (key == null) return
                val record = registry.records.get(key)
                // With no record or no callback, the result is stored under key in results and the
                // key leaves pending.
                if (record == null || record.callback == null) {
                    registry.pending.remove(key)
                    registry.results.put(key, result)
                } else {
                    val callback = record.callback
                    // The callback runs only when remove reports that the key was present.
                    if (registry.callbacks.remove(key)) callback.onResult(result)
                }
            }
            4 -> {
                val registry: ResultRegistry = target as ComponentResultRegistry
                // Passes code, 0 and an intent with the androidx intent-sender request action,
                // carrying the SendIntentException as an extra.
                registry.dispatch(
                    code, 0,
                    Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            payload as IntentSender.SendIntentException
                        )
                )
            }
            else -> {
                // A CopyOnWriteArraySet iterator walks a snapshot, so entries added or removed
                // during the loop do not change this pass; entries marked removed are skipped by
                // their flag.
                val registrations = target as CopyOnWriteArraySet<*>
                val event = payload as Action
                for (next in registrations) {
                    val handler = next as Entry
                    if (handler.removed) continue
                    // A code of -1 skips notifyCode, but the entry is still marked done and the
                    // action still runs.
                    if (code != -1) handler.codeListener.notifyCode(code)
                    handler.done = true
                    event.invoke(handler.value)
                }
            }
        }
    }
}
