/*
 * Thin static wrappers that forward each call to one Android framework or AppCompat getter, setter
 * or factory and return its result unchanged. `@JvmStatic` lets Java callers use them as plain
 * static methods on ApiCompat. The wrappers hold no state and do not depend on one another, so
 * they can be called in any order.
 */
package app.compat

import android.app.Application
import android.app.job.JobParameters
import android.content.pm.PackageInfo
import android.graphics.drawable.Icon
import android.icu.text.DecimalFormatSymbols
import android.net.Network
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.PrecomputedText
import android.view.DisplayCutout
import android.view.ViewConfiguration
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

object ApiCompat {
    @JvmStatic
    fun createAsyncHandler(l: Looper): Handler = Handler.createAsync(l)

    /**
     * Does the same as createAsyncHandler; both return `Handler.createAsync` for the given looper.
     */
    @JvmStatic
    fun createAsyncHandlerAlt(l: Looper): Handler {
        return Handler.createAsync(l)
    }

    @JvmStatic
    fun getDigitStrings(symbols: DecimalFormatSymbols): Array<String> {
        return symbols.digitStrings
    }

    @JvmStatic
    fun getLongVersionCode(packageInfo: PackageInfo): Long {
        return packageInfo.longVersionCode
    }

    @JvmStatic
    fun getNetwork(jobParameters: JobParameters): Network? {
        return jobParameters.network
    }

    @JvmStatic
    fun getProcessName(): String {
        return Application.getProcessName()
    }

    /**
     * The parameter is typed Any, so callers need not name Icon, but anything that is not an Icon
     * throws ClassCastException here. getResPackage, getIconType and getIconUri cast the same way.
     */
    @JvmStatic
    fun getResId(icon: Any): Int {
        return (icon as Icon).resId
    }

    @JvmStatic
    fun getResPackage(icon: Any): String? {
        return (icon as Icon).resPackage
    }

    /**
     * Each of the four inset getters reads one edge of the cutout's safe area.
     */
    @JvmStatic
    fun getSafeInsetBottom(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetBottom
    }

    @JvmStatic
    fun getSafeInsetLeft(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetLeft
    }

    @JvmStatic
    fun getSafeInsetRight(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetRight
    }

    @JvmStatic
    fun getSafeInsetTop(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetTop
    }

    /**
     * May return null; the result is passed straight through.
     */
    @JvmStatic
    fun getTextMetricsParams(textView: AppCompatTextView): PrecomputedText.Params? {
        return textView.textMetricsParams
    }

    @JvmStatic
    fun getIconType(icon: Any): Int {
        return (icon as Icon).type
    }

    @JvmStatic
    fun getIconUri(icon: Any): Uri {
        return (icon as Icon).uri
    }

    @JvmStatic
    fun setFirstBaselineToTopHeight(textView: TextView, height: Int) {
        textView.setFirstBaselineToTopHeight(height)
    }

    @JvmStatic
    fun shouldShowMenuShortcutsWhenKeyboardPresent(viewConfiguration: ViewConfiguration): Boolean {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent()
    }
}
