// Stand-in for Media3's TsPayloadReader.TrackIdGenerator (DispatchHolder's unreached caption kind). Declarations only.
package tracks

interface TrackBundle {
    val trackId: Int
    val formatId: Any
    fun generateNewId()
    fun ensureGenerated()
}
