package mediation

/** The layout a native ad from a mediated network is shown in. */
class LayoutMediation(val layoutResId: Int)

object MediationDefaults {
    val tracker: Any? = null
}
