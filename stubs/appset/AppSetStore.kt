// Stand-in for Play services app-set-id storage (ActionRunnable kind 13, unreached). Declarations only.
package appset

import android.content.Context
import android.content.SharedPreferences

interface AppSetStore {
    val context: Any

    companion object {
        fun prefs(context: Context): SharedPreferences = TODO()
    }
}
