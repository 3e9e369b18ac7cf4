/*
 * Calls MainActivity's device channel and reads Robolectric's shadows of WallpaperManager,
 * CameraManager, the activity and the application, so each test checks a method's effect on the
 * device as well as its reply. Each test launches its own activity.
 */
package com.elbevik.global.base.flutter

import android.Manifest
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.provider.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.io.File
import java.time.Duration

/** The device channel. */
@RunWith(RobolectricTestRunner::class)
class DeviceChannelTest {
    private val channel = MainActivity.DEVICE_CHANNEL

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun setWallpaperSetsTheImageFile() {
        val activity = launchMain()
        val file = File(activity.cacheDir, "wallpaper.png")
        // Writes a real 4×4 PNG into the cache so setWallpaper gets a decodable image file; PNG is
        // lossless, so the quality of 100 has no effect.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertEquals(true, activity.dartCall(channel, "setWallpaper", mapOf("imagePath" to file.path)).value)
        // The bitmap must land on the system wallpaper, read back through the FLAG_SYSTEM slot.
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun setWallpaperAnswersAnErrorForAMissingFileOrPath() {
        val activity = launchMain()

        val missing = activity.dartCall(channel, "setWallpaper", mapOf("imagePath" to "/no/such.png"))
        // A path to a missing file answers SET_WALLPAPER_ERROR with the path in its message, while
        // a call with no imagePath answers INVALID_ARGUMENT: two separate failure paths.
        assertEquals("SET_WALLPAPER_ERROR", missing.errorCode)
        assertEquals("Failed to set wallpaper: File does not exist: /no/such.png", missing.errorMessage)
        assertEquals("INVALID_ARGUMENT", activity.dartCall(channel, "setWallpaper", emptyMap<String, Any>()).errorCode)
    }

    @Test
    fun turnOffSystemFlashTurnsTheBackTorchOff() {
        val activity = launchMain()
        val cameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Builds camera "0" with a flash, facing back, so turnOffSystemFlash finds a back torch to
        // switch off.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(cameraManager).addCamera("0", characteristics)
        // The torch starts on, so reading false after the call shows the method turned it off.
        cameraManager.setTorchMode("0", true)

        assertEquals(true, activity.dartCall(channel, "turnOffSystemFlash").value)
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
    }

    @Test
    fun openCameraSettingsAnswersOnceTheCameraIsGranted() {
        val activity = launchMain()
        val reply = activity.dartCall(channel, "openCameraSettings")
        val shadowActivity = shadowOf(activity)
        // The call first opens this app's details settings screen without answering.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowActivity.nextStartedActivity.action)

        // After two seconds without the permission the reply is still pending: the method waits
        // rather than answering false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(reply.answered)

        // Within a second of the camera being granted, the reply becomes true and MainActivity is
        // started again with FLAG_ACTIVITY_CLEAR_TOP set, tested bitwise among the intent's flags.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(true, reply.value)
        val back = shadowActivity.nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component?.className)
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }
}
