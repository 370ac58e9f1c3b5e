package com.jalvalor.fatty.utils.viewpod

/**
 * Told when the user taps the button of an EmptyViewPod.
 */
interface EmptyViewPodDelegate {

    fun onTapTryAgain()
}
