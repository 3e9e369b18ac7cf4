// Stand-in for Play services' ApiException and a status exception (DispatchHolder kinds 23 and 24, unreached).
package api

import com.google.android.gms.common.api.Status

class ApiError(status: Status) : Exception()

class StatusError(status: Status) : Exception()
