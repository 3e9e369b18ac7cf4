/*
 * Returns a callback that casts its one untyped argument per case. Case 0 needs the activity to be
 * the loading screen and the argument a Boolean. Other cases need a LanguageItem. A wrong type
 * makes the cast throw.
 */
package com.lorlerix.b098.ui.language

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Case 0 restarts the skip countdown on the loading screen; other cases handle a picked language.
internal fun LanguageActivityCallbacks(
    activity: B098LanguageActivity,
    caseIndex: Int
): (Any?) -> Unit = {
    when (caseIndex) {
        0 -> {
            val loadingActivity = activity as B098LanguageLoadingActivity
            val shouldCountDown = it as Boolean
            if (shouldCountDown) {
                // The old job is cancelled first, so only one countdown runs when true arrives
                // again; lifecycleScope cancels it when the activity is destroyed.
                loadingActivity.job?.cancel()
                loadingActivity.job = loadingActivity.lifecycleScope.launch {
                    loadingActivity.countDownSkip()
                }
            }
        }

        else -> {
            val item = it as LanguageItem
            activity.languageAdapter.selectedItem(item)
            item.let {
                if (activity.screenType is LanguageScreenType.Language) {
                    // Only the plain Language screen reopens itself as LanguageDup and carries the
                    // list's current vertical scroll offset; other screen types just record the
                    // selection.
                    B098LanguageActivity.start(
                        activity,
                        LanguageScreenType.LanguageDup,
                        activity.binding.rcvLanguage.computeVerticalScrollOffset()
                    )

                    activity.finish()
                    // Zero for both animations removes the transition, so the restart is not
                    // animated.
                    activity.overridePendingTransition(0, 0)
                }
            }
        }
    }
}
