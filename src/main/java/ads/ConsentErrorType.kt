package ads

/** Why a consent request failed, by the consent SDK's error codes 1 to 4. */
enum class ConsentErrorType {
    INTERNAL_ERROR,
    INTERNET_ERROR,
    INVALID_OPERATION,
    TIME_OUT,
}
