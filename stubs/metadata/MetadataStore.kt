// Stand-in for Crashlytics' metadata file store (DeferredTask case 15, unreached).
package metadata

interface MetadataStore {
    val writer: Any
    val name: Any
}
