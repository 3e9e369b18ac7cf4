// Stand-in for Firebase Installations as Remote Config's realtime fetch uses it (ActionRunnable kind 21, unreached).
package ids

interface IdProvider {
    fun getId(): Any
    fun getToken(): Any
}
