package app.callbacks

/** Told whether a permission the user was sent to Settings for is granted. */
interface PermissionCallback {
    fun invoke(granted: Boolean)
}
