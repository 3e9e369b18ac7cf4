package ads

import app.callbacks.PermissionCallback
import callbacks.ResultCallbackA

/** Answers a Dart permission call with the grant. kind 1 is the camera, 0 the microphone. */
class PermissionResultCallback(
    private val result: ResultCallbackA,
    val kind: Int
) : PermissionCallback {
    override fun invoke(granted: Boolean) {
        result.success(granted)
    }
}
