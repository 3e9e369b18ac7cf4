package actions

import com.lorlerix.b098.ui.feature.B098FeatureActivity

/** The feature screen's selection-count callback (kind 8): the Done button follows the count. */
class ActionDispatcher(val target: Any, val kind: Int) : (Int) -> Unit {
    override fun invoke(selectedCount: Int) {
        (target as B098FeatureActivity).updateDoneButtonState(selectedCount)
    }
}
