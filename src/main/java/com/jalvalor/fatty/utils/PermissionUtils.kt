package com.jalvalor.fatty.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * What taking a photo and picking a stored image need: the camera, and reading images (from
 * Android 13 on) or storage (before).
 */
@JvmField
val cameraImagePermissions: Array<String> = arrayOf(
    Manifest.permission.CAMERA,
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
    else Manifest.permission.READ_EXTERNAL_STORAGE
)

fun getCameraImagePermissions(): Array<String> = cameraImagePermissions

/**
 * True only when every one of the permissions is granted.
 */
fun hasPermission(context: Context, permissions: Array<String>): Boolean = permissions.all {
    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
}

/**
 * The answer comes to the activity's onRequestPermissionsResult with this request code.
 */
fun Activity.makeRequest(requestCode: Int, permissions: Array<String>) {
    ActivityCompat.requestPermissions(this, permissions, requestCode)
}

@JvmName("makeRequestFrom")
fun makeRequest(activity: Activity, requestCode: Int, permissions: Array<String>) =
    activity.makeRequest(requestCode, permissions)
