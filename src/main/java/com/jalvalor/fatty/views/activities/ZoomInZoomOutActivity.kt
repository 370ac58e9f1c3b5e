/*
 * Shows one image in a zoomable viewer and gives the screen a back button that closes it. The
 * launching intent supplies the image either as a full URI string or as a parcel image file name,
 * and a flag says which one it is.
 */
package com.jalvalor.fatty.views.activities

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.easyzoom.EasyZoomImageViewer
import com.jalvalor.fatty.R
import com.jalvalor.fatty.utils.loadParcelImage

class ZoomInZoomOutActivity : AppCompatActivity() {

    var image: String? = null
    /**
     * Tells showImage how to read image: true means it holds a URI, false means it is a file name
     * appended to the server path. It is false when the extra is absent.
     */
    var isURI = false


    companion object {
        const val IMAGE = "image"
        const val IS_URI = "is_uri"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_zoom_in_zoom_out)

        image = intent.getStringExtra(IMAGE)
        isURI = intent.getBooleanExtra(IS_URI, false)

        // This has to run after both extras are read, because showImage branches on isURI and uses
        // image.
        showImage()
        onBackPress()
    }

    private fun onBackPress() {
        findViewById<AppCompatImageView>(R.id.back)!!.setOnClickListener {
            onBackPressed()
        }
    }

    private fun showImage() {

        if (isURI) {
            val uri = Uri.parse(image)
            findViewById<EasyZoomImageViewer>(R.id.imv_cover)!!.setImageURI(uri)
        } else {
            // Otherwise the extra is a file name on the parcel image server
            findViewById<EasyZoomImageViewer>(R.id.imv_cover)!!.loadParcelImage("http://203.0.113.10/uploads/parcel/parcel_image/${image}")
        }
    }
}
