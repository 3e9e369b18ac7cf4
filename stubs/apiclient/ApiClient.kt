// Stand-in for Play services API-client internals (GoogleApiManager connection, callbacks holder) reached only from
// ActionRunnable's unreached kinds 2-5. Declarations only.
package apiclient

import com.google.android.gms.common.ConnectionResult

interface ApiConnectionManager

interface ClientConnection {
    val client: Any
    fun process()
}

interface ConnectionCallbacks {
    fun reportFailure(result: ConnectionResult)
}

interface ConnectionHolder {
    val callbacks: ConnectionCallbacks
}
