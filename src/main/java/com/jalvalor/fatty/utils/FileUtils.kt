package com.jalvalor.fatty.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object FileUtils {

    /**
     * The file behind a picked uri. A file uri gives its own file; a content uri is copied into
     * the cache folder under its display name, so it can be uploaded or cropped as a file. The uri
     * must not be null.
     */
    fun getFile(context: Context, uri: Uri?): File {
        if (uri!!.scheme == ContentResolver.SCHEME_FILE) return File(uri.path!!)
        val name = displayName(context, uri)?.substringAfterLast('/')?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
        val file = File(context.cacheDir, name ?: "picked_image.jpg")
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }

    private fun displayName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
}
