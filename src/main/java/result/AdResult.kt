package result

/** The outcome of one consent step: a value, or the error that stopped it. */
sealed class AdResult

data class AdResultSuccess(val value: Any?) : AdResult()

data class AdResultFailure(val error: Any?) : AdResult()
