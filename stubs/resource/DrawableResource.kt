// Stand-in for Glide's DrawableResource (DispatchHolder's unreached encodeBitmap). Declarations only.
package resource

interface DrawableResource {
    fun get(): Any
}
