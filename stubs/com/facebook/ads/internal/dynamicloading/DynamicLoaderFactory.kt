// Stand-in for Facebook Audience Network's dynamic loader and MediaView API (ActionRunnable kind 23, unreached).
// Declarations only.
package com.facebook.ads.internal.dynamicloading

import android.content.Context
import com.facebook.ads.MediaView

interface MediaViewParams {
    fun getContext(): Context
}

interface MediaViewApi {
    fun initialize(params: MediaViewParams, view: MediaView)
}

interface DynamicLoader {
    fun createMediaViewApi(): MediaViewApi
}

object DynamicLoaderFactory {
    @JvmStatic
    fun makeLoader(context: Context): DynamicLoader = TODO()
}
