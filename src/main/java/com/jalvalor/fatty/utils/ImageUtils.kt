package com.jalvalor.fatty.utils

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Every loader puts the picture at the url into this view with Glide; a url that fails leaves the
 * view as it was.
 */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadImageGlide(url: String) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadParcelImage(url: String) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.load(url: String) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.load(uri: Uri) {
    Glide.with(this).load(uri).into(this)
}

/**
 * Also for the round profile views, which take no fade-in.
 */
fun ImageView.loadProfile(url: String) {
    Glide.with(this).load(url).dontAnimate().into(this)
}

/**
 * Also for the round rider photo, which takes no fade-in.
 */
fun ImageView.loadSlide(url: String) {
    Glide.with(this).load(url).dontAnimate().into(this)
}

@JvmName("loadSlideInto")
fun loadSlide(imageView: ImageView, url: String) = imageView.loadSlide(url)
