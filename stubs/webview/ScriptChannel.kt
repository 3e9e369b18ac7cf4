// Stand-in for webview_flutter_android's pigeon JavaScriptChannel API pieces (DeferredTask case 19, unreached).
// Declarations only.
package webview

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MessageCodec

interface PigeonRegistrar {
    val value: Any
    fun codec(): MessageCodec<Any?>
}

interface PigeonApi {
    val registrar: PigeonRegistrar
}

interface ScriptChannel {
    val api: PigeonApi
}

class ReplyCallback(kind: Int)

class ReplyHandler(callback: ReplyCallback, kind: Int) : BasicMessageChannel.Reply<Any?> {
    override fun reply(reply: Any?) {}
}
