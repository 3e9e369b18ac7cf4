// Stand-in for the Facebook SDK's Conversions API event-retry state (DeferredTask case 18, unreached). Declarations only.
package attribution

object EventRecovery {
    val handledCodes: Collection<Int?> = emptyList()
    val retryCodes: Collection<Int?> = emptyList()
    var retryCount: Int = 0
    fun pendingEvents(): MutableList<Any?> = ArrayList()
}
