package adconfig

import adjust.AdjustOptions
import android.app.Application
import logging.AdLogger
import tracking.AdEventTracker

/** The ad library's configuration: the app, the build variant ("develop" or "production"), Adjust and test devices. */
class AzAdConfig(@JvmField val application: Application, variant: String) {
    var adjustOptions = AdjustOptions()
    var eventTracker: AdEventTracker? = null
    var adLogger: AdLogger? = null
    var listTestDevices: List<String> = emptyList()
    var impressionListener: Any? = null
    val variantDev: Boolean = variant == "develop"
}
