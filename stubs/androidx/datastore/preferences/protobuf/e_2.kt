// Stand-in for an obfuscated map-building helper (androidx datastore's shaded protobuf, not on the class path) as
// DispatchHolder.editingState (unreached) names it. Declarations only.
package androidx.datastore.preferences.protobuf

object e_2 {
    @JvmStatic
    fun p(key: String, value: Any?): HashMap<Any?, Any?> = HashMap()
}
