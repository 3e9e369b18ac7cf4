package app.runtime

import android.content.Context

/**
 * Posted 50 ms after the app's notification settings are opened (kind 6). What it did there is
 * not in the repository, so it does nothing.
 */
class DelayedAction(val context: Context, val kind: Int) : Runnable {
    override fun run() {}
}
