package handlers

/** The same handler contract under another name. */
typealias MethodChannelHandler = app.handler.MethodChannelHandler
