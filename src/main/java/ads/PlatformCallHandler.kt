/*
 * Answers Flutter method-channel calls for one of two groups, chosen by the mode given at
 * construction. Mode 0 reads and writes app preferences; any other mode handles camera and
 * microphone settings, the flash, the wallpaper and a stored intent action. Unknown method names
 * get notImplemented. When a permission is missing, the handler opens the app's system settings
 * page and leaves the answer to a runnable posted with a delay on the activity's main handler.
 */
package ads

import app.handler.MethodChannelHandler
import io.flutter.plugin.common.MethodChannel
import app.core.DispatchHolder
import app.runtime.DispatchRunnable
import androidx.core.content.ContextCompat
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import com.elbevik.global.base.flutter.MainActivity

class PlatformCallHandler(
    val activity: MainActivity,
    val mode: Int
) : MethodChannelHandler {
    
    override fun onMethodCall(result: MethodChannel.Result, call: DispatchHolder) {
        when (mode) {
            0 -> { // App preferences
                // Private preferences file used by both preference calls.
                val sharedPrefs = activity.getSharedPreferences("B098", Context.MODE_PRIVATE)
                when (call.primary) {
                    "getLanguage" -> {
                        val language = sharedPrefs.getString("language_selected", "en")
                        // Falls back to "en" both when the key is absent and when null comes back.
                        result.success(language ?: "en")
                    }
                    "setFinishFirstFlow" -> {
                        try {
                            // apply writes in the background, so success is sent before the value
                            // reaches disk; the catch only covers errors thrown while editing.
                            sharedPrefs.edit().putBoolean("finish_first_flow", true).apply()
                            result.success(true)
                        } catch (e: Exception) {
                            result.error("ERROR", "Failed to set finish_first_flow: ${e.message}", null)
                        }
                    }
                    else -> result.notImplemented()
                }
            }
            else -> { // Camera / Settings
                when (call.primary) {
                    "openCameraSettings" -> {
                        val reply = PermissionResultCallback(result, 1)
                        val poll = DispatchRunnable(activity, reply, 24, false)
                        // When the permission is already granted, reply is invoked with true at
                        // once and poll is never posted.
                        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            reply.invoke(true)
                        } else {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.fromParts("package", activity.packageName, null)
                            activity.startActivity(intent)
                            // This branch does not answer result itself. reply is handed to poll,
                            // which is posted to run later on the main handler.
                            activity.mainHandler.postDelayed(poll, 50L) // Check after 50ms
                        }
                    }
                    "openMicrophoneSettings" -> {
                        // Same flow as the camera case, with a different code for the reply and a
                        // different number for the runnable.
                        val reply = PermissionResultCallback(result, 0)
                        val poll = DispatchRunnable(activity, reply, 25, false)
                        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            reply.invoke(true)
                        } else {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.fromParts("package", activity.packageName, null)
                            activity.startActivity(intent)
                            activity.mainHandler.postDelayed(poll, 50L) // Check after 50ms
                        }
                    }
                    "turnOffSystemFlash" -> {
                        try {
                            activity.turnOffFlash()
                            result.success(true)
                        } catch (e: Exception) {
                            result.error("TURN_OFF_FLASH_ERROR", e.message, null)
                        }
                    }
                    "setWallpaper" -> {
                        try {
                            // A non-string argument makes this cast throw, and the catch below
                            // turns that into SET_WALLPAPER_ERROR; a missing or null value gives
                            // INVALID_ARGUMENT instead.
                            val imagePath = call.lookup("imagePath") as String?
                            if (imagePath != null) {
                                activity.setWallpaper(imagePath)
                                result.success(true)
                            } else {
                                result.error("INVALID_ARGUMENT", "Image path is null", null)
                            }
                        } catch (e: Exception) {
                            result.error("SET_WALLPAPER_ERROR", e.message, null)
                        }
                    }
                    "getCameraIntentAction" -> {
                        val action = activity.lastAction
                        // Read-and-clear: a second call returns null until lastAction is set
                        // again.
                        activity.lastAction = null // Reset after reading
                        result.success(action)
                    }
                    else -> result.notImplemented()
                }
            }
        }
    }
}
