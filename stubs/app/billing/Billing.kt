// Stand-in for Play Billing internals (BillingResult, BillingResults.TIMED_OUT, BillingClientImpl logging/failure),
// as DispatchRunnable cases 27 and 28 (unreached) name them. Declarations only.
package app.billing

import app.store.StoreRequest

class BillingOutcome

object BillingOutcomes {
    @JvmField
    val TIMED_OUT = BillingOutcome()
}

interface BillingService {
    fun logResult(code: Int, type: Int, outcome: BillingOutcome)
    fun fail(request: StoreRequest, outcome: BillingOutcome, code: Int, extra: Any?)
}
