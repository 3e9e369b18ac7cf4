package app.bridge

import app.context.AppContextHolder
import app.core.DispatchHolder
import app.handler.MethodChannelHandler
import app.registry.Registry
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

/**
 * Puts a [MethodChannelHandler] on a named method channel. Each incoming call reaches the handler
 * as a [DispatchHolder] holding the method name and the arguments.
 */
class ChannelBridge {
    private val channel: MethodChannel?

    constructor(messenger: BinaryMessenger, name: String) {
        channel = MethodChannel(messenger, name)
    }

    /** The merged datatransport part of NotificationPlugin.buildComponent uses this one; it has no channel. */
    constructor(contextHolder: AppContextHolder, provider: Any, registry: Registry, kind: Int) {
        channel = null
    }

    fun setHandler(handler: MethodChannelHandler?) {
        channel!!.setMethodCallHandler(handler?.let { h ->
            MethodChannel.MethodCallHandler { call, result ->
                h.onMethodCall(result, DispatchHolder(0, call.method, call.arguments))
            }
        })
    }
}
