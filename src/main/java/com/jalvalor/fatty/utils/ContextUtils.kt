package com.jalvalor.fatty.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Locale

/**
 * Opens the dialer with the number filled in; the user places the call.
 */
fun phoneCall(context: Context, phone: String) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

/**
 * Makes the language code ("my", "en" or "zh"; null keeps the device's language) the app's locale,
 * then runs onUpdated.
 */
@Suppress("DEPRECATION")
fun forceUpdateLocale(context: Context, language: String?, onUpdated: () -> Unit) {
    val locale = language?.let { Locale(it) } ?: Locale.getDefault()
    Locale.setDefault(locale)
    listOf(context, context.applicationContext).forEach {
        val configuration = it.resources.configuration
        configuration.setLocale(locale)
        it.resources.updateConfiguration(configuration, it.resources.displayMetrics)
    }
    onUpdated()
}

/**
 * One image file as a multipart part under partName, e.g. "parcel_image_list[]" for each of a
 * list of images.
 */
fun getImageMultipleFile(context: Context, partName: String, file: File): MultipartBody.Part =
    MultipartBody.Part.createFormData(partName, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
