package app.handler

import app.core.DispatchHolder
import io.flutter.plugin.common.MethodChannel

/**
 * The app's handler contract for a Flutter method channel: the reply comes first, and the call is a
 * [DispatchHolder] with the method name in `primary` and the arguments in `secondary`.
 * [app.bridge.ChannelBridge] connects it to a channel.
 */
interface MethodChannelHandler {
    fun onMethodCall(result: MethodChannel.Result, call: DispatchHolder)
}
