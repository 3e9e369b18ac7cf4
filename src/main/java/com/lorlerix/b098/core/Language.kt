/*
 * Holds the languages offered by the b098 language screens and the switch between them. Each item
 * pairs a BCP 47 tag with the language's own name and a flag drawable. The tags include regional
 * ones, such as pt-BR and es-MX, next to their base languages. changeLanguage saves the tag and
 * returns a context that carries it, and B098BaseActivity reads the saved tag in attachBaseContext
 * to localize each screen.
 */
package com.lorlerix.b098.core

import android.content.Context
import android.content.res.Configuration
import com.lorlerix.b098.R
import com.lorlerix.b098.ui.language.LanguageItem
import java.util.Locale

object Language {

    /** One shared list, so choose and default flags carry over between the language screens. */
    val listLanguage: List<LanguageItem> = listOf(
        LanguageItem("en", "English", R.drawable.b098_ic_flag_uk),
        LanguageItem("ar", "العربية", R.drawable.b098_ic_flag_arab),
        LanguageItem("pt-BR", "Português (Brasil)", R.drawable.b098_ic_flag_brazil),
        LanguageItem("bg", "Български", R.drawable.b098_ic_flag_bulgary),
        LanguageItem("zh", "中文 (简体)", R.drawable.b098_ic_flag_china),
        LanguageItem("cs", "Čeština", R.drawable.b098_ic_flag_czech),
        LanguageItem("da", "Dansk", R.drawable.b098_ic_flag_denmark),
        LanguageItem("fil", "Filipino", R.drawable.b098_ic_flag_filipino),
        LanguageItem("fi", "Suomi", R.drawable.b098_ic_flag_finland),
        LanguageItem("fr", "Français", R.drawable.b098_ic_flag_france),
        LanguageItem("de", "Deutsch", R.drawable.b098_ic_flag_germany),
        LanguageItem("el", "Ελληνικά", R.drawable.b098_ic_flag_greek),
        LanguageItem("hu", "Magyar", R.drawable.b098_ic_flag_hungary),
        LanguageItem("hi", "हिन्दी", R.drawable.b098_ic_flag_india),
        LanguageItem("id", "Bahasa Indonesia", R.drawable.b098_ic_flag_indonesia),
        LanguageItem("fa", "فارسی", R.drawable.b098_ic_flag_iran),
        LanguageItem("he", "עברית", R.drawable.b098_ic_flag_israel),
        LanguageItem("it", "Italiano", R.drawable.b098_ic_flag_italy),
        LanguageItem("ja", "日本語", R.drawable.b098_ic_flag_japan),
        LanguageItem("ms", "Bahasa Melayu", R.drawable.b098_ic_flag_malaysia),
        LanguageItem("es-MX", "Español (México)", R.drawable.b098_ic_flag_mexico),
        LanguageItem("nl", "Nederlands", R.drawable.b098_ic_flag_netherlands),
        LanguageItem("ur", "اردو", R.drawable.b098_ic_flag_pakistan),
        LanguageItem("pl", "Polski", R.drawable.b098_ic_flag_poland),
        LanguageItem("pt", "Português", R.drawable.b098_ic_flag_portugal),
        LanguageItem("ro", "Română", R.drawable.b098_ic_flag_romania),
        LanguageItem("ru", "Русский", R.drawable.b098_ic_flag_russia),
        LanguageItem("sr", "Српски", R.drawable.b098_ic_flag_serbia),
        LanguageItem("ko", "한국어", R.drawable.b098_ic_flag_south_korea),
        LanguageItem("es", "Español", R.drawable.b098_ic_flag_spain),
        LanguageItem("sv", "Svenska", R.drawable.b098_ic_flag_sweden),
        LanguageItem("zh-TW", "中文 (繁體)", R.drawable.b098_ic_flag_taiwan),
        LanguageItem("th", "ไทย", R.drawable.b098_ic_flag_thailand),
        LanguageItem("tr", "Türkçe", R.drawable.b098_ic_flag_turkey),
        LanguageItem("ar-AE", "العربية (الإمارات)", R.drawable.b098_ic_flag_uae),
        LanguageItem("uk", "Українська", R.drawable.b098_ic_flag_ukraine),
        LanguageItem("vi", "Tiếng Việt", R.drawable.b098_ic_flag_vietnam),
    )

    /**
     * Saves [code] as the selected language and returns [context] wrapped with its locale.
     */
    fun changeLanguage(context: Context, code: String): Context {
        // forLanguageTag parses the tag as BCP 47, so "pt-BR" becomes Portuguese in Brazil. For a
        // malformed tag it keeps only the well-formed parts and does not throw.
        val locale = Locale.forLanguageTag(code)
        // A new PreferenceHelper is built on each call, and its write is applied asynchronously.
        // The raw code is saved, not the parsed locale.
        PreferenceHelper(context).languageSelected = code
        // Copying the current configuration keeps density, orientation and the other fields, and
        // only the locale is replaced.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // The given context is left unchanged, so the new language takes effect only where the
        // returned context is used.
        return context.createConfigurationContext(config)
    }
}
