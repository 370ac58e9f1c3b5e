// Stand-in for uCrop (com.yalantis.ucrop), which no registry here serves.
// Only what the app calls: UCrop.of(source, destination).withAspectRatio(x, y)
// .withMaxResultSize(width, height).start(activity), and UCrop.REQUEST_CROP for the result.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Describes one crop: the image at the source is cut to the aspect ratio, scaled down to fit the
 * maximum size and written as JPEG to the destination by [UCropActivity].
 */
class UCrop private constructor(private val source: Uri, private val destination: Uri) {

    private var aspectRatioX = 0f
    private var aspectRatioY = 0f
    private var maxWidth = 0
    private var maxHeight = 0

    companion object {
        /** The request code under which [start] reports the result to the activity. */
        const val REQUEST_CROP = 3

        internal const val EXTRA_SOURCE = "com.yalantis.ucrop.Source"
        internal const val EXTRA_DESTINATION = "com.yalantis.ucrop.Destination"
        internal const val EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX"
        internal const val EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY"
        internal const val EXTRA_MAX_WIDTH = "com.yalantis.ucrop.MaxWidth"
        internal const val EXTRA_MAX_HEIGHT = "com.yalantis.ucrop.MaxHeight"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)
    }

    fun withAspectRatio(x: Float, y: Float): UCrop {
        aspectRatioX = x
        aspectRatioY = y
        return this
    }

    fun withMaxResultSize(width: Int, height: Int): UCrop {
        maxWidth = width
        maxHeight = height
        return this
    }

    /**
     * Starts the crop; [activity] gets RESULT_OK under [REQUEST_CROP] in onActivityResult once
     * the destination holds the cropped image.
     */
    fun start(activity: Activity) {
        val intent = Intent(activity, UCropActivity::class.java)
            .putExtra(EXTRA_SOURCE, source)
            .putExtra(EXTRA_DESTINATION, destination)
            .putExtra(EXTRA_ASPECT_RATIO_X, aspectRatioX)
            .putExtra(EXTRA_ASPECT_RATIO_Y, aspectRatioY)
            .putExtra(EXTRA_MAX_WIDTH, maxWidth)
            .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
        activity.startActivityForResult(intent, REQUEST_CROP)
    }
}
