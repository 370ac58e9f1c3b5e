/*
 * Stand-in for the app's backend, which can't be had here: the pictures under uploads/. A photo
 * the app uploaded is served back as it came; every other picture (restaurants, foods, categories,
 * ads, currencies, tutorials, parcel types and covers, riders, customers) is the one plain
 * placeholder, stubs/backend/placeholder.png.
 */
package stubs.backend

import java.io.File
import java.net.URLConnection

internal fun Routes.addUploadRoutes(store: BackendStore) {
    val placeholder by lazy { File("stubs/backend/placeholder.png").readBytes() }

    get("uploads/", open = true) { request ->
        val uploaded = store.uploads[request.path]
        if (uploaded == null) Page("image/png", placeholder)
        else Page(URLConnection.guessContentTypeFromName(request.path) ?: "application/octet-stream", uploaded)
    }
}
