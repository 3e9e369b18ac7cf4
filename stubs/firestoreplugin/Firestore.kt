// Stand-in for the cloud_firestore plug-in's Firestore instance state (obfuscated k = client provider, j = settings,
// m_2 = index manager) as app.dispatch2.DispatchTask kind 2 (unreached) names it. Declarations only.
package firestoreplugin

import client.ClientProvider
import index.PersistentIndexManager

interface FirestoreHolder

interface StoreSettings {
    val cacheSettings: Any?
    val persistenceEnabled: Boolean
}

abstract class FirestoreInstance {
    abstract val k: ClientProvider
    abstract val j: StoreSettings
    var m_2: PersistentIndexManager? = null
}

object FirestoreAccess {
    fun firestoreOf(holder: FirestoreHolder): FirestoreInstance = TODO()
}
