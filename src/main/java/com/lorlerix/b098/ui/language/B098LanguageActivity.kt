package com.lorlerix.b098.ui.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorlerix.b098.base.B098BaseActivity
import com.lorlerix.b098.core.Language
import com.lorlerix.b098.core.extentions.gone
import com.lorlerix.b098.core.extentions.visible
import com.lorlerix.b098.databinding.ActivityB098LanguageBinding

abstract class B098LanguageActivity : B098BaseActivity<ActivityB098LanguageBinding>() {

    /**
     * A missing bundle or extra falls back to LanguageScreenType.Language.
     */
    internal val screenType by lazy { LanguageArgsProvider(this, 0)() as LanguageScreenType }
    val languageAdapter by lazy { LanguageAdapter() }
    /**
     * Negated when used, so a positive value such as 120 starts the first row 120 px above the top
     * edge.
     */
    private val scrollOffset by lazy { LanguageArgsProvider(this, 1)() as Int }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityB098LanguageBinding {
        return ActivityB098LanguageBinding.inflate(layoutInflater)
    }

    // Back closes the whole task instead of returning to an earlier screen.
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishAffinity()
        }
    }

    override fun onResume() {
        super.onResume()

        // The earlier registration is dropped first, so resumes don't pile them up.
        backCallback.remove()
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun updateUI(savedInstanceState: Bundle?) {
        when (screenType) {
            is LanguageScreenType.LanguageLoading -> {
                gone(binding.imgTick)
                visible(binding.llProgress)
            }

            is LanguageScreenType.Language -> {
                gone(binding.imgTick)
            }


            is LanguageScreenType.LanguageDup -> {
                visible(binding.imgTick)
            }
        }

        // Lấy mã ngôn ngữ hiện tại của hệ thống (ví dụ: "vi" cho tiếng Việt)
        val systemLanguageCode =
            Resources.getSystem().configuration.locales[0].getLanguage()

        // Tìm index ngôn ngữ trong list hiện tại và cập nhật `isDefault`
        val selectedIndex =
            Language.listLanguage.indexOfFirst { it.code == systemLanguageCode }

        // Đặt tất cả isDefault = false trước, sau đó chỉ thiết lập true cho ngôn ngữ được chọn
        // (ở dưới khối when sẽ xử lý ride case)
        Language.listLanguage.forEach { it.default = false }

        val languages: List<LanguageItem> = if (selectedIndex != -1) {
            // Cập nhật isDefault cho ngôn ngữ được chọn
            Language.listLanguage[selectedIndex].default = true

            // Tạo danh sách tạm thời mà ngôn ngữ được chọn nằm ở vị trí thứ 3
            val tempList = Language.listLanguage
            // Must match the same item as selectedIndex, since both compare code with
            // systemLanguageCode.
            val selectedItem =
                tempList.withIndex().firstOrNull { (_, item) -> item.code == systemLanguageCode }
            if (selectedItem != null) {
                // toMutableList copies the list but not the items, so default flags set later also
                // change the shared Language.listLanguage entries.
                val mutableList = tempList.toMutableList()
                mutableList.removeAt(selectedItem.index)
                // Needs at least three languages. For example, index 5 of 10 moves to index 2, and
                // entries 2 to 4 shift down by one.
                mutableList.add(2, selectedItem.value) // Vị trí thứ 3 (index 2)
                mutableList.toList()
            } else {
                tempList
            }
        } else {
            // Nếu không tìm thấy ngôn ngữ hệ thống, đặt ngôn ngữ đầu tiên làm mặc định
            Language.listLanguage[0].default = true
            Language.listLanguage
        }

        // Đảm bảo đúng trạng thái ban đầu của các item
        when (screenType) {
            is LanguageScreenType.Language, is LanguageScreenType.LanguageLoading -> {
                // Đặt tất cả mặc định là false, sau đó đặt theo system language
                languages.forEach { it.default = false }
                // Runs after the reorder, so a found system language is at index 2 here.
                val sysIndex =
                    languages.indexOfFirst { it.code == systemLanguageCode }
                val targetIndex = if (sysIndex == -1) 0 else sysIndex
                languages[targetIndex].default = true
            }

            is LanguageScreenType.LanguageDup -> {
                // Khởi tạo để giữ cho tất cả item là false ban đầu
                languages.forEach { it.default = false }
            }
        }

        languageAdapter.submitList(languages)

        binding.rcvLanguage.apply {

            layoutManager = LinearLayoutManager(this@B098LanguageActivity).apply {
                this.scrollToPositionWithOffset(0, scrollOffset * -1)
            }
            adapter = languageAdapter

        }

        languageAdapter.setOnItemSelected(LanguageActivityCallbacks(this@B098LanguageActivity, 1))
    }


        companion object {
        private const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"
        private const val ARG_OFFSET = "ARG_OFFSET"

        fun start(
            context: Context,
            screenType: LanguageScreenType,
            scrollOffSet: Int = 0
        ) {
            // Each screen type opens its own subclass, and the same type is stored in the intent
            // so updateUI can branch on it.
            val activityClass: Class<out Activity> = when (screenType) {
                is LanguageScreenType.LanguageLoading -> B098LanguageLoadingActivity::class.java
                is LanguageScreenType.Language -> B098Language1Activity::class.java
                is LanguageScreenType.LanguageDup -> B098Language2Activity::class.java
            }

            val intent = Intent(context, activityClass).apply {
                // Stored as Parcelable, which LanguageArgsProvider case 0 and getLanguageScreenType
                // read back.
                putExtra(ARG_SCREEN_TYPE, screenType)
                putExtra(ARG_OFFSET, scrollOffSet)
            }
            context.startActivity(intent)
        }

        fun Bundle?.getLanguageScreenType(): LanguageScreenType {
            return this?.getParcelableCompat(
                ARG_SCREEN_TYPE,
                LanguageScreenType::class.java,
            ) ?: LanguageScreenType.Language
        }
    }
}
