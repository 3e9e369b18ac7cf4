package ads

import app.callbacks.PermissionCallback
import io.flutter.plugin.common.MethodChannel

/** Answers a Dart permission call with the grant. kind 1 is the camera, 0 the microphone. */
class PermissionResultCallback(
    private val result: MethodChannel.Result,
    val kind: Int
) : PermissionCallback {
    override fun invoke(granted: Boolean) {
        result.success(granted)
    }
}
