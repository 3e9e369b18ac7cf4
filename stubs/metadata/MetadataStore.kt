// Stand-in for Crashlytics' metadata file store (e_2 case 15, unreached).
package metadata

interface MetadataStore {
    val writer: Any
    val name: Any
}
