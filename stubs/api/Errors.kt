// Stand-in for Play services' ApiException, a status exception and a pending API result (DispatchHolder kinds 23 and
// 24, unreached).
package api

import com.google.android.gms.common.api.Status

class ApiError(status: Status) : Exception()

class StatusError(status: Status) : Exception()

class PendingResult {
    fun forceFailureUnlessReady(status: Status) {}
}
