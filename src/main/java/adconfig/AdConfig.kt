package adconfig

import mediation.LayoutMediation

/** One native ad request's settings: the layout, the ad unit (or a list of them) and whether ads are on. */
class AdConfig(val layoutId: Int, val adId: String, val enabled: Boolean) {
    var listId: List<String> = emptyList()
    var layoutMediation: List<LayoutMediation> = emptyList()

    fun setLayoutMediation(mediation: LayoutMediation) {
        layoutMediation = listOf(mediation)
    }
}
