// Stand-in for Media3's SampleQueue (DispatchHolder's unreached trackForType). Declarations only.
package samples

import extract.TrackOutput

interface SampleQueue : TrackOutput
