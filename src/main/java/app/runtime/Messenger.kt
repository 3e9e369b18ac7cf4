package app.runtime

/** The engine's messenger under another name. */
typealias Messenger = io.flutter.plugin.common.BinaryMessenger
