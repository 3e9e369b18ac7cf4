/*
 * Hosts the Flutter UI full screen and connects it to native code. Launch intents and later
 * intents take the same path: NotificationTapHandler gets them first, then storeIntentAction keeps
 * camera-related actions in lastAction. configureFlutterEngine links the engine's binary messenger
 * to two ChannelBridge instances, each handled by a PlatformCallHandler built with this activity
 * and a different index. setWallpaper and turnOffFlash do device work and report failures by
 * throwing an Exception whose message starts with the failed operation.
 */
package com.elbevik.global.base.flutter

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

import ads.AdPreloadPlugin
import ads.ButtonPositionNativeAdFactory
import ads.NativeAdButtonFactory
import ads.NativeAdIconFactory
import ads.NativeAdSimpleFactory
import ads.PlatformCallHandler
import ads.SimpleNativeAdFactory
import adlayout.ButtonPosition
import app.bridge.ChannelBridge
import app.notification.NotificationPlugin

import androidx.core.view.WindowInsetsCompat

import events.NotificationTapHandler

import androidx.core.view.WindowInsetsControllerCompat

import java.io.File

class MainActivity : FlutterActivity() {
    /**
     * Channel name for the first bridge; the second bridge uses DEVICE_CHANNEL from the companion
     * object.
     */
    val channelName = "com.tmt/language"
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Most recent camera-button or capture action seen in an incoming intent; it stays null until
     * one arrives and nothing here clears it.
     */
    var lastAction: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        NotificationTapHandler.handleIntent(this, intent)
        storeIntentAction(intent)
    }

    /**
     * Registers with the engine the app's two channels, the ad preload plug-in, the notification
     * channel and the five native-ad factories (each under its class name).
     */
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        val messenger = flutterEngine.dartExecutor.binaryMessenger
        // The two bridges differ only in channel name and in the index, 0 or 1, given to their
        // PlatformCallHandler.
        ChannelBridge(messenger, channelName).setHandler(PlatformCallHandler(this, 0))
        ChannelBridge(messenger, DEVICE_CHANNEL).setHandler(PlatformCallHandler(this, 1))
        flutterEngine.plugins.add(AdPreloadPlugin())
        NotificationPlugin(this, messenger)
        mapOf(
            "ButtonPositionNativeAdFactory" to ButtonPositionNativeAdFactory(this, ButtonPosition.Bottom),
            "NativeAdButtonFactory" to NativeAdButtonFactory(this, ButtonPosition.Bottom),
            "NativeAdIconFactory" to NativeAdIconFactory(this),
            "NativeAdSimpleFactory" to NativeAdSimpleFactory(this),
            "SimpleNativeAdFactory" to SimpleNativeAdFactory(this),
        ).forEach { (id, factory) -> GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, id, factory) }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent)
        NotificationTapHandler.handleIntent(this, intent)
        storeIntentAction(intent)
    }

    /**
     * Records the action only when it is one of the three listed; any other action, or a null
     * intent or action, leaves lastAction as it was. For example, an ACTION_VIEW intent after an
     * ACTION_CAMERA_BUTTON one keeps ACTION_CAMERA_BUTTON.
     */
    fun storeIntentAction(intent: Intent?) {
        val action = intent?.action
        if (action in listOf(Intent.ACTION_CAMERA_BUTTON, MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE)) {
            lastAction = action
        }
    }

    /**
     * Sets the device wallpaper from an image file path. Every failure is rethrown with a prefix,
     * so a missing file gives the message Failed to set wallpaper: File does not exist: followed
     * by the path.
     */
    fun setWallpaper(imagePath: String) {
        try {
            val file = File(imagePath)
            if (!file.exists()) {
                throw Exception("File does not exist: $imagePath")
            }

            // decodeFile returns null when the file is not a decodable image, and that null
            // becomes an exception here.
            val bitmap = BitmapFactory.decodeFile(imagePath) ?: throw Exception("Failed to decode image: $imagePath")
            val wallpaperManager = WallpaperManager.getInstance(this)
            wallpaperManager.setBitmap(bitmap)
        } catch (e: Exception) {
            throw Exception("Failed to set wallpaper: ${e.message}")
        }
    }

    /**
     * Turns the torch off on each camera that reports a flash unit. It repeats the call for
     * back-facing cameras 50, 150 and 300 ms after posting, all on the main looper. The method
     * returns before the delayed calls run.
     */
    fun turnOffFlash() {
        try {
            val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val cameraIds = cameraManager.cameraIdList

            for (cameraId in cameraIds) {
                try {
                    val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                    // A missing flash value counts as no flash, so that camera is skipped.
                    val hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
                    val facing = characteristics.get(CameraCharacteristics.LENS_FACING)

                    if (!hasFlash) continue

                    if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                        // First: turn off torch mode
                        cameraManager.setTorchMode(cameraId, false)
                        // Then, after a very short delay, force off one more time
                        Handler(Looper.getMainLooper()).postDelayed({
                            cameraManager.setTorchMode(cameraId, false)
                        }, 50)

                        // And once more after a longer delay
                        Handler(Looper.getMainLooper()).postDelayed({
                            cameraManager.setTorchMode(cameraId, false)
                        }, 150)
                    } else {
                        // Other cameras: turn the torch off once
                        cameraManager.setTorchMode(cameraId, false)
                    }

                } catch (_: Exception) {
                    continue // Skip cameras that fail
                }
            }

            // Loop again after a short delay to turn back-camera torches off
            Handler(Looper.getMainLooper()).postDelayed({
                for (cameraId in cameraIds) {
                    try {
                        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                        val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                        if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                            cameraManager.setTorchMode(cameraId, false)
                        }
                    } catch (_: Exception) {}
                }
            }, 300)

        } catch (e: Exception) {
            // Failures outside the per-camera try blocks end up in this wrapper, such as a failure
            // to get the camera service or its id list.
            throw Exception("Failed to turn off system flash: ${e.message}")
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Names the second bridge registered in configureFlutterEngine.
         */
        const val DEVICE_CHANNEL = "com.elbevik.global.base.flutter/device"
    }
}
