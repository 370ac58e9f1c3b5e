// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk), which cannot run here.
package com.mapbox.mapboxsdk.annotations

import android.graphics.Bitmap

/** The picture of a marker; made by [IconFactory]. */
class Icon internal constructor(val bitmap: Bitmap)
