// Stand-in for the measurement SDK's long-valued preference (DispatchRunnable case 1, unreached).
package app.prefs

interface LongPreference {
    fun get(): Long
}
