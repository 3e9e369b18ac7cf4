package app.callback

/** A method call's reply under another name. */
typealias ResultCallback = io.flutter.plugin.common.MethodChannel.Result
