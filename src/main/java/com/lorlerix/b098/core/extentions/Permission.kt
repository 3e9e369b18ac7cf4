/*
 * Reports whether the app may use shared storage: above Android 10 it checks all-files access,
 * otherwise it requires both the read and the write storage permission to be granted.
 */
package com.lorlerix.b098.core.extentions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat

val storagePermission: List<String> get() = storagePermissions

fun Context.isGrantStoragePermission(): Boolean {
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) Environment.isExternalStorageManager()
    else arePermissionsGranted(storagePermissions)
}

private val storagePermissions = listOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/**
 * An empty list returns true, because all holds for no elements.
 */
fun Context.arePermissionsGranted(permissions: List<String>) = permissions.all {
    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
}
