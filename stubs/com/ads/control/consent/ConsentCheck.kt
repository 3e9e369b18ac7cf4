// Stand-in for the ad library's consent check that the splash and the ad screens call (reads the IAB TCF strings the
// consent SDK stores).
package com.ads.control.consent

import android.content.Context
import android.preference.PreferenceManager

/** Whether the user's consent (the IAB TCF strings the consent SDK stores) lets the app request ads. */
object ConsentCheck {
    /** True where consent does not apply, or when purpose 1 (store and access information) is granted. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun canRequestAds(context: Context): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        if (prefs.getInt("IABTCF_gdprApplies", 0) != 1) return true
        return prefs.getString("IABTCF_PurposeConsents", "")!!.startsWith("1")
    }
}
