package app.ads

import android.app.Application

/** Holds the application the ad library was started with. */
object AdsInitializer {
    var application: Application? = null

    @JvmStatic
    fun initialize(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun getInstance(): AdsInitializer = this
}
