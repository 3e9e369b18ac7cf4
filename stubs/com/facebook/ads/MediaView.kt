// Stand-in for Facebook Audience Network's MediaView with the fields its re-created API touches (ActionRunnable
// kind 23, unreached). Declarations only.
package com.facebook.ads

import android.content.Context
import android.widget.RelativeLayout
import com.facebook.ads.internal.dynamicloading.MediaViewApi
import com.facebook.ads.internal.dynamicloading.MediaViewParams

open class MediaView(context: Context) : RelativeLayout(context) {
    @JvmField
    var mAdComponentViewApi: Any? = null

    lateinit var mMediaViewApi: MediaViewApi

    lateinit var mConstructorParams: MediaViewParams

    fun attachAdComponentViewApi(api: Any?) {}
}
