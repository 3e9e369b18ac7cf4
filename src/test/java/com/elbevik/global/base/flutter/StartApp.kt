package com.elbevik.global.base.flutter

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lorlerix.b098.ui.splash.B098SplashActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app under Robolectric as a user would: MyApplication, then the launcher. The first run goes through the
 * splash, the language screens, onboarding and the feature survey to MainActivity; a second launch goes from the
 * splash straight to MainActivity. Each screen's texts are printed and a screenshot of it is saved in target/screens.
 *
 *     mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val screens = File("target/screens").apply { mkdirs() }
    private val controllers = mutableListOf<ActivityController<*>>()
    private var shown = 0

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun start() {
        println("\n=== ${app.javaClass.simpleName} started; first run")
        drive(launcher())
        println("\n=== second run, after the first flow")
        drive(launcher())
    }

    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(app, B098SplashActivity::class.java)

    /** Opens each screen the app starts, acting on it as a user would, until MainActivity or a dead end. */
    private fun drive(first: Intent) {
        var intent: Intent? = first
        while (intent != null) {
            val activity = open(intent)
            if (activity is MainActivity) return
            intent = actOn(activity)
            if (intent == null) println("    (${activity.javaClass.simpleName} started no further screen)")
        }
    }

    private fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        idle(1500)
        show(controller.get())
        return controller.get()
    }

    /** Idles the app in steps of 100 ms, doing this screen's user steps on the way, until it starts another. */
    private fun actOn(activity: Activity): Intent? {
        for (step in 1..900) {
            next()?.let { return it }
            if (step % 15 == 0) userStep(activity, step / 15)
            idle(100)
        }
        return null
    }

    /** What a user does on each screen, once a second and a half: pick, confirm, go on. */
    private fun userStep(activity: Activity, n: Int) {
        when (activity.javaClass.simpleName) {
            // The system language stands third in the list, marked.
            "B098Language1Activity" -> if (n == 1) clickRow(activity, "rcvLanguage", 2)
            "B098Language2Activity" -> if (n == 1) click(activity, "imgTick")
            "B098OnboardingActivity" -> click(activity, "tvNext")
            "B098Feature1Activity" -> if (n == 1) clickRow(activity, "rvFeatures", 0)
            "B098Feature2Activity" -> if (n <= 2) clickRow(activity, "rvFeatures", n) else click(activity, "btnDone")
        }
    }

    private fun view(activity: Activity, name: String): View? =
        activity.findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))

    private fun click(activity: Activity, name: String) {
        val target = view(activity, name) ?: return
        println("    tap $name")
        target.performClick()
    }

    private fun clickRow(activity: Activity, list: String, position: Int) {
        val row = (view(activity, list) as? RecyclerView)?.findViewHolderForAdapterPosition(position)?.itemView ?: return
        println("    tap $list row $position")
        row.performClick()
    }

    private fun next(): Intent? {
        val intent = shadowOf(app).nextStartedActivity ?: return null
        controllers.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); controllers -= it }
        return intent
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Prints the screen's visible texts and saves its picture. */
    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        collect(root, texts)
        val name = "%02d-%s".format(++shown, activity.javaClass.simpleName)
        println("[$name] ${texts.distinct().joinToString(" | ").ifEmpty { "(no native texts)" }}")
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("    screenshot target/screens/$name.png")
        }
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString().replace('\n', ' ')
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
