// Stand-in for Media3's ListenerSet entry and event (app.dispatch2.DispatchTask's else kind, unreached).
package listeners

interface Action {
    fun invoke(value: Any?)
}

interface CodeListener {
    fun notifyCode(code: Int)
}

interface Entry {
    val removed: Boolean
    var done: Boolean
    val value: Any?
    val codeListener: CodeListener
}
