// Stand-in for the GA measurement SDK's component base (zzgx-style "hosted" component) with its host field, as
// DispatchRunnable's unreached measurement cases name it.
package app.component

abstract class HostedComponent {
    @JvmField
    var host: Any? = null
}
