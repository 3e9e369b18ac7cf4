package preload

import admodel.LoadedNativeAd
import java.util.WeakHashMap

/** The ad unit each loaded native ad came from. */
object PreloadRegistry {
    val adUnits: MutableMap<LoadedNativeAd, String> = WeakHashMap()
}
