/*
 * Singleton holding at most one loaded interstitial. load asks for one only when configId is set
 * and nothing is held or pending. show empties the slot before showing, so each ad is shown once.
 * Every outcome ends in finished, which consumes onFinished.
 */
package com.zendanex.recordquotesbetter

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Interstitials of the quote pages, on entry and on exit. configId gates them; onFinished runs
 * once after the ad closes, or at once when none is ready.
 */
class PageAdManager {
    var configId: String = ""
    var onFinished: (() -> Unit)? = null
    private val unitId = "YOUR_ADMOB_PAGE_INTERSTITIAL_UNIT_ID"
    private var ad: InterstitialAd? = null
    private var isLoading = false

    fun load(activity: Activity) {
        // A failed load only clears isLoading, so the next load call retries.
        if (configId.isEmpty() || ad != null || isLoading) return
        isLoading = true
        InterstitialAd.load(activity, unitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                this@PageAdManager.ad = ad
                isLoading = false
            }

            override fun onAdFailedToLoad(err: LoadAdError) {
                isLoading = false
            }
        })
    }

    fun show(activity: Activity) {
        val current = ad ?: return finished()
        // Cleared first, so a show during this one finds no ad and runs onFinished at once.
        ad = null
        current.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = finished()
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = finished()
        }
        current.show(activity)
    }

    /**
     * Exit takes the same path as entry and shares its onFinished slot.
     */
    fun showOnExit(activity: Activity) = show(activity)

    private fun finished() {
        // Read and cleared before invoking, so an action that sets a new onFinished keeps it, and
        // a second callback from the same ad runs nothing.
        val next = onFinished
        onFinished = null
        next?.invoke()
    }

    companion object {
        private val lazyInstance = lazy { PageAdManager() }

        fun getInstance(): PageAdManager = lazyInstance.value
    }
}
