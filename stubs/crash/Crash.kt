// Stand-in for Firebase Crashlytics user-metadata internals (DeferredTask cases 11 and 12, unreached). Declarations
// only.
package crash

interface ValueStore {
    fun update(value: String, flag: Boolean)
}

interface UserMetadata {
    val valueRef: Any
    val workers: Any
}

interface MetadataController {
    val metadata: UserMetadata
}

interface CrashlyticsCore {
    val controller: MetadataController
}
