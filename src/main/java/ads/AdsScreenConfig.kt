package ads

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import com.elbevik.global.base.flutter.MainActivity
import com.lorlerix.b098.config.ScreenConfig

/**
 * This app's ScreenConfig: the Flutter MainActivity follows the first flow. Created in the Application's constructor,
 * so nothing here reads the app before it is asked.
 */
class AdsScreenConfig(private val app: Application) : ScreenConfig {
    override fun getStartScreen(): Class<out Activity> = MainActivity::class.java

    /** A debuggable build fetches remote config at once and runs ads and Adjust as "develop". */
    override fun isDebugConfig() = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun getListTestDevices(): List<String> = emptyList()
}
