// Stand-in for a library channel holder and its handler (app.dispatch2.DispatchTask kind 1, unreached).
package channel

interface ChannelHandler {
    fun handle(code: Int, payload: Any)
}

interface ChannelHolder {
    val handler: Any
}
