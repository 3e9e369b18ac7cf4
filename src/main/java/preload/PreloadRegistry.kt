package preload

import admodel.NativeAdResult
import java.util.WeakHashMap

/** The ad unit each loaded native ad came from. */
object PreloadRegistry {
    val adUnits: MutableMap<NativeAdResult, String> = WeakHashMap()
}
