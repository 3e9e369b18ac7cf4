package app.core

/**
 * Asks the attribution service which network a device was installed from. No service is reached from here, so the
 * answer is an error and nothing is tracked.
 */
class CoreTask(private val kind: Int) {
    suspend fun fetchAttribution(advertisingId: String, adId: String): Attribution =
        Attribution(error = "attribution service not reachable", network = null)

    data class Attribution(val error: String?, val network: String?)
}
