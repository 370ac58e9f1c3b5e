package com.jalvalor.fatty.utils

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jalvalor.fatty.BuildConfig

/**
 * The code names its image addresses under BuildConfig.BASE_URL; the system property
 * "fatty.base.url", which Retrofit reads too, points them at another backend.
 */
private fun String?.onBackend(): String? =
    this?.replaceFirst(BuildConfig.BASE_URL, System.getProperty("fatty.base.url") ?: BuildConfig.BASE_URL)

/**
 * Every loader puts the picture at the url into this view with Glide; a url that fails leaves the
 * view as it was.
 */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url.onBackend()).into(this)
}

fun ImageView.loadImageGlide(url: String) {
    Glide.with(this).load(url.onBackend()).into(this)
}

fun ImageView.loadParcelImage(url: String) {
    Glide.with(this).load(url.onBackend()).into(this)
}

fun ImageView.load(url: String) {
    Glide.with(this).load(url.onBackend()).into(this)
}

fun ImageView.load(uri: Uri) {
    Glide.with(this).load(uri).into(this)
}

/**
 * Also for the round profile views, which take no fade-in.
 */
fun ImageView.loadProfile(url: String) {
    Glide.with(this).load(url.onBackend()).dontAnimate().into(this)
}

/**
 * Also for the round rider photo, which takes no fade-in.
 */
fun ImageView.loadSlide(url: String) {
    Glide.with(this).load(url.onBackend()).dontAnimate().into(this)
}

@JvmName("loadSlideInto")
fun loadSlide(imageView: ImageView, url: String) = imageView.loadSlide(url)
