/*
 * Sends named events to Firebase Analytics through one shared instance, optionally with a Bundle
 * of parameters. Only the parameterless overload also logs the event name.
 */
package com.lorlerix.b098.remote_config.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

object Analytics {

    private val firebaseAnalytics = Firebase.analytics

    fun track(event: String) {
        Log.e("gsdfgdsgs\u0111f", "name: $event")
        firebaseAnalytics.logEvent(event, null)
    }

    fun track(event: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(event, bundle)
    }

}
