// Stand-in for Firebase Messaging's obfuscated preferences accessor (app.init.tasks.NotificationDelegateTask,
// unreached). Declarations only.
package n8

import android.content.Context
import android.content.SharedPreferences

object C_2 {
    @JvmStatic
    fun j(context: Context): SharedPreferences = TODO()
}
