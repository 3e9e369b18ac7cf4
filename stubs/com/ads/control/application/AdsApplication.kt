// Stand-in for the ad library's base Application (com.ads.control), which Maven Central does not serve.
package com.ads.control.application

import adconfig.AzAdConfig
import android.app.Application

/** The ad library's base Application: holds the ad configuration the app sets at start. */
open class AdsApplication : Application() {
    protected var azAdConfig: AzAdConfig? = null
}
