package com.jalvalor.fatty.model.vos

import android.net.Uri
import java.io.File

/**
 * A picture picked for a parcel, by camera (a file) or from the gallery (a content uri).
 */
data class PicturesVO(
    var uri: Uri,
) {
    constructor(file: File) : this(Uri.fromFile(file))
}
