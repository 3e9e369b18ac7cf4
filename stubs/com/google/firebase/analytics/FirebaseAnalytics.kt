// Stand-in for Firebase Analytics (FirebaseAnalytics and the `Firebase.analytics` extension): keeps every event it is
// given, in memory, instead of sending it.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase
import java.util.Collections

class FirebaseAnalytics private constructor() {
    /** The stand-in's own: the events logged so far (name, parameters), oldest first. */
    val events: MutableList<Pair<String, Bundle?>> = Collections.synchronizedList(mutableListOf())

    fun logEvent(name: String, params: Bundle?) {
        events += name to params
    }

    companion object {
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
