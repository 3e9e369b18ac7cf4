// Stand-in for Media3 extractor internals (TrackOutput, DiscardingTrackOutput, ExtractorOutput, CeaUtil) reached only
// from DispatchHolder's unreached media kinds. Declarations only.
package extract

import util.ParsableBuffer

interface TrackOutput

class DiscardingTrackOutput : TrackOutput

interface TrackProvider {
    fun track(id: Int, type: Int): TrackOutput
}

object CaptionReader {
    fun consume(timeUs: Long, buffer: ParsableBuffer, outputs: Array<TrackOutput?>) {}
}
