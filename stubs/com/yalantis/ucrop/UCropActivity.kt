// Stand-in for uCrop (com.yalantis.ucrop), which no registry here serves.
// The screen that crops: it cuts the source image to the aspect ratio from its centre, scales it
// down to the maximum size, writes it as JPEG to the destination and hands the destination back.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.FileOutputStream
import kotlin.math.min
import kotlin.math.roundToInt

class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent.getParcelableExtra<Uri>(UCrop.EXTRA_SOURCE)
        val destination = intent.getParcelableExtra<Uri>(UCrop.EXTRA_DESTINATION)
        val image = source?.let { contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        if (destination == null || image == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val cropped = scaleDown(
            cropToAspectRatio(
                image,
                intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
            ),
            intent.getIntExtra(UCrop.EXTRA_MAX_WIDTH, 0),
            intent.getIntExtra(UCrop.EXTRA_MAX_HEIGHT, 0)
        )
        // The destination is a file (UCrop.of takes file URIs).
        FileOutputStream(destination.path).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        setResult(RESULT_OK, Intent().setData(destination))
        finish()
    }

    /** The largest centred part of [image] with the ratio x:y; the whole image when none is set. */
    private fun cropToAspectRatio(image: Bitmap, x: Float, y: Float): Bitmap {
        if (x <= 0f || y <= 0f) return image
        val width = min(image.width.toFloat(), image.height * x / y).roundToInt().coerceAtLeast(1)
        val height = min(image.height.toFloat(), image.width * y / x).roundToInt().coerceAtLeast(1)
        return Bitmap.createBitmap(image, (image.width - width) / 2, (image.height - height) / 2, width, height)
    }

    /** [image] shrunk, keeping its ratio, to fit within maxWidth x maxHeight when they are set. */
    private fun scaleDown(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        if (maxWidth <= 0 || maxHeight <= 0) return image
        val scale = min(maxWidth.toFloat() / image.width, maxHeight.toFloat() / image.height)
        if (scale >= 1f) return image
        return Bitmap.createScaledBitmap(
            image,
            (image.width * scale).roundToInt().coerceAtLeast(1),
            (image.height * scale).roundToInt().coerceAtLeast(1),
            true
        )
    }
}
