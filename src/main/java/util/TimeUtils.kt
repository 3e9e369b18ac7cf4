package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /** Set at start from the ad configuration's variant. */
    var isVariantDev = false

    /** The time of day, for ad log lines. */
    @JvmStatic
    fun currentTime(): String = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date())
}
