package admodel

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/** Why an ad did not load: the SDK's error when there is one, else a message. */
class LoadFailure() {
    var message: String = ""
    var error: LoadAdError? = null
    var fallbackError: AdError? = null

    constructor(loadAdError: LoadAdError?) : this() {
        error = loadAdError
        message = loadAdError?.message ?: ""
    }
}
