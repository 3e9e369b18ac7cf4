package reply

/** A method call's reply under another name. */
typealias MethodResult = io.flutter.plugin.common.MethodChannel.Result
