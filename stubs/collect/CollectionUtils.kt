// Stand-in for the immutable-copy helper and source type of DispatchHolder's unreached kind 2 (Media3). Declarations only.
package collect

interface ByteSource

object CollectionUtils {
    fun copyOf(source: ByteSource): Any? = null
}
