/*
 * Keeps one shared controller that loads, caches and shows full-screen interstitial ads from two
 * networks: AdMob (InterstitialAd) and AppLovin MAX (MaxInterstitialAd). The load methods use the
 * isAdmobLoading and isMaxLoading flags to stop overlapping requests. They also skip loading when
 * configKey is empty or an ad is already cached. The show methods pop the newest ad from admobAds
 * or maxAds. The AdMob path ends by firing the one-shot onAdClosed callback, whether the ad is
 * dismissed, fails to show, or none is cached. Callers therefore assign onAdClosed before calling
 * a show method.
 */
package com.zendanex.recordquotesbetter

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.ui.InterstitialLoadCallback

class AppController {
    var onReady: (() -> Unit)? = null
    var onAdClosed: (() -> Unit)? = null
    /**
     * Set true while a MAX load is in flight; the listener clears it on both load success and load
     * failure.
     */
    var isMaxLoading = false
    /**
     * Set when an AdMob load starts; while true, loadAdmobInterstitial returns at once without
     * touching onReady.
     */
    var isAdmobLoading = false

    val unitId = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID"
    val admobAds: ArrayList<InterstitialAd> = ArrayList()
    val maxAds: ArrayList<MaxInterstitialAd> = ArrayList()

    val maxUnitId: String = "YOUR_MAX_INTERSTITIAL_UNIT_ID"

    var adsEnabled: Boolean = true
    var useMax: Boolean = true
    var configKey: String = ""

    fun loadAdmobInterstitial(context: Context) {
        if (isAdmobLoading) {
            return
        }
        // When there is nothing to load, onReady still fires once and is cleared, so a caller
        // waiting on it can go on immediately.
        if (configKey.isEmpty() || admobAds.isNotEmpty() || !adsEnabled) {
            onReady?.invoke()
            onReady = null
            return
        }
        isAdmobLoading = true
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, unitId, adRequest, InterstitialLoadCallback(this))
    }

    /**
     * One-shot: the callback is cleared after it runs, so a second close event does nothing until
     * a caller assigns a new one.
     */
    fun notifyAdClosed() {
        onAdClosed?.invoke()
        onAdClosed = null
    }

    fun loadMaxInterstitial(context: Context) {
        if (isMaxLoading) {
            return
        }
        // Unlike the AdMob path, a skipped MAX load fires no callback.
        if (configKey.length == 0 || maxAds.isNotEmpty() || this.useMax == false) {
            return
        }
        isMaxLoading = true
        val c = MaxInterstitialAd(this.maxUnitId, context)
        c.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: com.applovin.mediation.MaxAd) {
                // The loaded ad is cached for showMaxInterstitial.
                maxAds.add(c)
                isMaxLoading = false
            }

            override fun onAdDisplayed(ad: com.applovin.mediation.MaxAd) {}

            override fun onAdHidden(ad: com.applovin.mediation.MaxAd) {}

            override fun onAdClicked(ad: com.applovin.mediation.MaxAd) {}

            override fun onAdLoadFailed(adUnitId: String, error: com.applovin.mediation.MaxError) {
                isMaxLoading = false
            }

            override fun onAdDisplayFailed(ad: com.applovin.mediation.MaxAd, error: com.applovin.mediation.MaxError) {}
        })
        c.loadAd()
    }

    fun showAdmobIfConfigured(activity: Activity) {
        // This is the same as showAdmob, except that an empty configKey also counts as having no
        // ad.
        if (admobAds.isEmpty() || configKey.length <= 0) {
            notifyAdClosed()
            return
        }
        // The newest cached ad is taken out of admobAds, as an ad shows only once, and shown.
        val ad = admobAds.removeAt(admobAds.lastIndex)
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                notifyAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                notifyAdClosed()
            }
        }
        ad.show(activity)
    }

    fun showAdmob(activity: Activity) {
        if (admobAds.isEmpty()) {
            notifyAdClosed()
            return
        }
        val ad = admobAds.removeAt(admobAds.lastIndex)
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                notifyAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                notifyAdClosed()
            }
        }
        ad.show(activity)
    }

    fun showMaxInterstitial(activity: Activity) {
        // With no cached MAX ad, this returns silently and no close callback fires.
        if (maxAds.isEmpty()) {
            return
        }
        val ad = maxAds.removeAt(maxAds.lastIndex)
        ad.showAd(activity)
    }

    companion object {
        /**
         * The Kotlin lazy default is synchronized, so every getInstance call gets the same
         * instance.
         */
        private val lazyInstance = lazy { AppController() }

        fun getInstance(): AppController = lazyInstance.value
    }
}
