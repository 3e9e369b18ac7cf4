// Stand-in for Play Billing's PurchasesResponseListener (DispatchRunnable case 27, unreached).
package app.purchase

import app.billing.BillingOutcome

interface PurchaseCallback {
    fun onResult(outcome: BillingOutcome, purchases: Any?)
}
