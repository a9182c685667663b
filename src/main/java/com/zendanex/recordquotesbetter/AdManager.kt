/*
 * Singleton that loads native ads from two networks and tells screens through callback fields.
 * initialize asks AdMob for one ad at a time, and NativeAdLoadedListener stores the result.
 * loadNativeAd asks AppLovin MAX and keeps each view together with its loader. Each callback field
 * holds a single function, so a later screen's registration replaces the earlier one.
 */
package com.zendanex.recordquotesbetter

import android.content.Context
import app.ui.NateMaData
import app.ui.NativeAdLoadedListener
import app.ui.ReloadAdListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * Process-wide holder of the native ads: AdMob ones for Home and Quotes' first ad row, MAX ones
 * for Setting and Quotes' second ad row. Each screen registers what runs when one arrives.
 */
class AdManager {
    // Empty until native ads are configured (AdMob), and slotId for MAX.
    var nativeConfig: String = ""
    var slotId: String = ""
    val adUnitId = "YOUR_ADMOB_NATIVE_UNIT_ID"

    var adsEnabled = true
    var isInitialized = false
    var isNativeMode = false
    var useMax = false
    /**
     * Set by initialize and cleared when an AdMob ad arrives. While it is true, initialize returns
     * at once.
     */
    var isLoading = false

    var callback: (() -> Unit)? = null
    var updateListener: (() -> Unit)? = null
    var settingAction: (() -> Unit)? = null
    var refreshListener: (() -> Unit)? = null

    val nativeAds: MutableList<NativeAd> = ArrayList()
    val nativeHolders: MutableList<NateMaData> = ArrayList()

    /** An AdMob native ad was kept, or none will be: Home and Quotes hear of it. */
    fun notifyCallback() {
        callback?.invoke()
        updateListener?.invoke()
    }

    /**
     * Uses the Application held by AppContext, so it works only after AppContext.onCreate has run.
     */
    fun loadAd() = initialize(AppContext.instance())

    /** Loads one AdMob native ad; a failure loads again. */
    fun initialize(context: Context) {
        // isInitialized records only that a request was made, not that an ad arrived.
        if (isLoading || nativeConfig.isEmpty() || !adsEnabled) return
        isInitialized = true
        isLoading = true
        AdLoader.Builder(context, adUnitId)
            .forNativeAd(NativeAdLoadedListener(this))
            .withAdListener(ReloadAdListener(this))
            .withNativeAdOptions(NativeAdOptions.Builder().build()).build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Loads one MAX native ad into nativeHolders; Setting, Quotes and done hear of it. */
    fun loadNativeAd(context: Context, done: (() -> Unit)? = null) {
        if (slotId.isEmpty() || !adsEnabled) return
        // Each call creates a new loader. Unlike initialize there is no isLoading guard, so
        // overlapping calls each add their own entry.
        val loader = MaxNativeAdLoader(slotId, context)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // nativeAdView may be null and is stored as received.
                nativeHolders.add(NateMaData(nativeAdView, loader))
                settingAction?.invoke()
                refreshListener?.invoke()
                done?.invoke()
            }
        })
        loader.loadAd()
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so every thread gets the same instance, and it
         * lives as long as the process.
         */
        private val lazyInstance = lazy { AdManager() }

        fun getInstance(): AdManager = lazyInstance.value
    }
}
