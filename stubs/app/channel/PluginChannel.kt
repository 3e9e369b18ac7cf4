// Stand-in for the google_mobile_ads plug-in's method channel as its ad-event sender uses it (DispatchRunnable
// case 12, unreached).
package app.channel

interface PluginChannel {
    fun send(method: String, arguments: Any?, callback: Any?)
}
