/*
 * Finds every binding class from the source files in the databinding folder and calls its static
 * inflate by reflection, with a throwaway FrameLayout as parent and no attachment.
 */
package com.lorlerix.b098.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.elbevik.global.base.flutter.R
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Every binding class binds the layout it inflates: a layout that lacks a view it binds makes bind() throw. */
    @Test
    fun everyBindingBindsItsLayout() {
        // Themed with AppTheme so that layouts using theme attributes can inflate.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The path is relative to the working directory, so the test must run from the module
        // root. Dropping .java turns file names into class names.
        val names = File("src/main/java/com/lorlerix/b098/databinding").list()!!.map { it.removeSuffix(".java") }
        // The floor of 32 catches a wrong or empty folder, which would otherwise pass with nothing
        // checked.
        assertTrue(names.size >= 32)
        for (name in names) {
            val type = Class.forName("com.lorlerix.b098.databinding.$name")
            val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                Boolean::class.javaPrimitiveType)
            // The receiver is null because inflate is static; any missing view surfaces as an
            // exception from this call.
            val binding = inflate.invoke(null, inflater, FrameLayout(context), false) as ViewBinding
            assertNotNull(name, binding.root)
        }
    }
}
