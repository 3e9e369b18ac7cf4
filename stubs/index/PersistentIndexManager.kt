// Stand-in for Firestore's PersistentCacheIndexManager (app.dispatch2.DispatchTask kind 2, unreached).
package index

class PersistentIndexManager(kind: Int, flag: Boolean) {
    var client: Any? = null
}
