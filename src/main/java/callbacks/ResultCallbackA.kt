package callbacks

/** A method call's reply under another name. */
typealias ResultCallbackA = io.flutter.plugin.common.MethodChannel.Result
