/*
 * Holds device attribution details as nullable strings plus one untyped map, and offers a shorter
 * constructor for error results.
 */
package app.analytics

/**
 * Every field is nullable, and data class equality compares all fourteen fields, including the
 * untyped lastEventsInfo map.
 */
data class AdjustDeviceResponse(
    val adid: String?,
    val advertisingId: String?,
    val tracker: String?,
    val trackerName: String?,
    val firstTracker: String?,
    val firstTrackerName: String?,
    val environment: String?,
    val clickTime: String?,
    val installTime: String?,
    val lastSessionTime: String?,
    val lastEventsInfo: Map<*,*>?,
    val lastSdkVersion: String?,
    val state: String?,
    val errorMessage: String?,
) {
    /**
     * Builds an error-only response in which every field except errorMessage is null.
     */
    constructor(errorMessage: String?): this(
        adid = null,
        advertisingId = null,
        tracker = null,
        trackerName = null,
        firstTracker = null,
        firstTrackerName = null,
        environment = null,
        clickTime = null,
        installTime = null,
        lastSessionTime = null,
        lastEventsInfo = null,
        lastSdkVersion = null,
        state = null,
        errorMessage = errorMessage
    )
}
