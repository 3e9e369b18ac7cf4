/*
 * Confirmation screen shown after a language is picked. start() saves the chosen code to
 * preferences synchronously, and attachBaseContext reads it back so this screen already renders in
 * that language. updateUI shows the item, waits 1.5 s, switches to a done state, then after 0.5 s
 * applyLanguage sets the language app-wide, opens onboarding and finishes. countDownJob is
 * cancelled before each relaunch and in onDestroy, so at most one countdown runs at a time.
 */
package com.lorlerix.b098.ui.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.lorlerix.b098.R
import com.lorlerix.b098.base.B098BaseActivity
import com.lorlerix.b098.core.Language
import com.lorlerix.b098.core.extentions.gone
import com.lorlerix.b098.core.extentions.visible
import com.lorlerix.b098.databinding.ActivityB098LanguageApplyBinding
import com.lorlerix.b098.remote_config.analytics.Analytics
import com.lorlerix.b098.ui.onboarding.B098OnboardingActivity

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class B098LanguageApplyActivity : B098BaseActivity<ActivityB098LanguageApplyBinding>() {

    /**
     * Missing extras or no language item fall back to English (LanguageArgsProvider case 2).
     */
    private val selectedLanguage by lazy { LanguageArgsProvider(this, 2)() as LanguageItem }
    /**
     * Holds the running countdown so it can be replaced or cancelled.
     */
    private var countDownJob: Job? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityB098LanguageApplyBinding {
        return ActivityB098LanguageApplyBinding.inflate(layoutInflater)

    }

    override fun isDisplayCutout(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super .onCreate(savedInstanceState)

        // Logs ufo_apply_language only when preferenceHelper.isUfo() returns true.
        if (preferenceHelper.isUfo()){
            Analytics.track("ufo_apply_language")
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Reads the code start() wrote. If the base context or the key is missing, "en" is used.
        val languageCode = newBase
            ?.getSharedPreferences("app_prefs", MODE_PRIVATE)
            ?.getString("temp_language_code", "en") ?: "en"

        // A null base context cannot be wrapped with a locale, so it is passed through unchanged.
        if (newBase != null) {
            super.attachBaseContext(Language.changeLanguage(newBase, languageCode))
        } else {
            super.attachBaseContext(newBase)
        }
    }
    override fun updateUI(savedInstanceState: Bundle?) {
        selectedLanguage.let { item ->
            binding.apply {
                imgItemFlag.setImageResource(item.flagId)
                tvItemName.text = item.name
            }
        }
        // Drops any earlier countdown so repeated updateUI calls don't leave two timers that would
        // each apply and launch onboarding.
        countDownJob?.cancel(null)
        countDownJob = lifecycleScope.launch {
            delay(1500)
            gone(binding.lottieAnimationView)
            visible(binding.icDone)
            binding.tvApply.text = getString(R.string.az_changes_applied_text)
            val primaryColor = getColor(R.color.b098_primary)
            binding.tvApply.setTextColor(primaryColor)
            delay(500)
            if (isActive) {
                applyLanguage()
            }

        }
        binding.imgTick.setOnClickListener {
            onBackPressed()
        }
    }


    private fun applyLanguage() {
        // When called from inside the countdown this cancels its own job. The steps below do not
        // suspend, so they still run.
        countDownJob?.cancel(null)
        Language.changeLanguage(this, selectedLanguage.code)
        startActivity(Intent(this, B098OnboardingActivity::class.java))
        finish()
    }

    /**
     * Stops a pending countdown so it cannot start onboarding after this screen is gone.
     */
    override fun onDestroy() {
        countDownJob?.cancel(null)
        countDownJob = null
        super.onDestroy()

    }

    companion object {
        fun start(
            context: Context,
            languageItem: LanguageItem
        ) {
            val intent = Intent(context, B098LanguageApplyActivity::class.java).putExtra("arg_language",languageItem)
            // commit() writes synchronously, so the code is stored before the new activity's
            // attachBaseContext reads it.
            context.getSharedPreferences("app_prefs", MODE_PRIVATE)
                .edit().putString("temp_language_code", languageItem.code)
                .commit()
            context.startActivity(intent)
        }
    }

}
