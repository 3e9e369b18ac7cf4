// Stand-in for the outlined map puts of the Flutter embedding's TextInputChannel (DispatchHolder.editingState,
// unreached). Declarations only.
package maps

object MapHelpers {
    fun putInts(first: Int, map: HashMap<Any?, Any?>, firstKey: String, second: Int, secondKey: String) {}
}
