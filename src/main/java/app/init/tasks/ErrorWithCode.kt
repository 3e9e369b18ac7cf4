package app.init.tasks

/** Throwable carrying a string error code. */
class ErrorWithCode(val code: String, override val message: String?) : Throwable()
