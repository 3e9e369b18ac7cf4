// Stand-in for Glide's ResourceDecoderRegistry.Entry and OkHttp's Headers.Builder list, as DispatchHolder's
// unreached kind 25 and setHeader name them. Declarations only.
package entries

interface ResourceEntry {
    val dataClass: Class<*>
    val resourceClass: Class<*>
}

interface HeaderList {
    val namesAndValues: MutableList<Any?>
}
