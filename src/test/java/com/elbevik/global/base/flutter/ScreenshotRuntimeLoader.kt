package com.elbevik.global.base.flutter

import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader
import org.robolectric.util.TempDirectory
import java.net.JarURLConnection
import javax.annotation.Priority

/**
 * Robolectric's native runtime, with the system fonts taken from its fonts jar. Robolectric looks the fonts up as the
 * class-path folder "fonts/", and the app's own classes hold a package of that name (fonts.TypefaceRunnable), which
 * would hide them; without fonts, native graphics (StartApp's screenshots) cannot start.
 */
@Priority(0)
class ScreenshotRuntimeLoader : DefaultNativeRuntimeLoader() {
    override fun maybeCopyExtraResources(dir: TempDirectory) {
        val url = javaClass.classLoader.getResources("fonts/fonts.xml").toList().firstOrNull { it.protocol == "jar" } ?: return
        val fonts = dir.create("system-fonts")
        (url.openConnection() as JarURLConnection).jarFile.use { jar ->
            for (entry in jar.entries()) {
                if (entry.isDirectory || !entry.name.startsWith("fonts/")) continue
                jar.getInputStream(entry).use { input ->
                    fonts.resolve(entry.name.removePrefix("fonts/")).toFile().outputStream().use { input.copyTo(it) }
                }
            }
        }
        System.setProperty("robolectric.nativeruntime.fontdir", "$fonts/")
    }
}
