package app.compat

import android.content.Context
import androidx.core.content.ContextCompat

/** The permission check DispatchRunnable's settings polls call: androidx.core's ContextCompat.checkSelfPermission. */
object PermissionCheck {
    @JvmStatic
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
