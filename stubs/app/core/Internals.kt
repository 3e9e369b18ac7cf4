// Stand-ins for library internals that DispatchHolder names without an import (so in app.core): WorkManager's
// DependencyDao adapter, Media3's loudness controller and Firestore's RemoteSerializer, all in unreached kinds.
// Declarations only.
package app.core

import model.ResourcePath

class DatabaseAdapter(database: Any, kind: Int)

interface CodecController

interface FirestoreSerializer {
    val databaseId: Any

    companion object {
        fun isValidResourceName(path: ResourcePath): Boolean = false
    }
}
