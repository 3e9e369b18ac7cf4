// Stand-in for Media3's TrackOutput.format(Format) as a helper (DispatchHolder kind 13, unreached). Declarations only.
package formats

import extract.TrackOutput
import media.TrackFormatBuilder

object FormatOutput {
    fun apply(builder: TrackFormatBuilder, output: TrackOutput) {}
}
