// Stand-in for Firestore's FirestoreClientProvider (app.dispatch2.DispatchTask kind 2, unreached).
package client

interface ClientProvider {
    val controller: Any
    fun ensureConfigured()
}
