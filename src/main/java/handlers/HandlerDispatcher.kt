package handlers

import com.lorlerix.b098.ui.feature.B098FeatureActivity

/** The feature screen's item callback (kind 1): a tapped item and its new state go to the screen. */
class HandlerDispatcher(val target: Any, val kind: Int) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, isSelected: Boolean) {
        (target as B098FeatureActivity).onFeatureItemClicked(index, isSelected)
    }
}
