package com.jalvalor.fatty.utils.viewpod

/**
 * Told when the user taps try-again on a ConnectionErrorViewPod.
 */
interface ConnectionErrorViewPodDelegate {

    fun onTapTryAgain()
}
