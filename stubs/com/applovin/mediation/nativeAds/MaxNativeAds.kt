// Stand-in for AppLovin MAX's native ads: the loader hands a plain empty view; see stubs.AdStandIn.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import stubs.AdStandIn

class MaxNativeAdView(context: Context) : FrameLayout(context)

abstract class MaxNativeAdListener {
    open fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {}
    open fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
}

class MaxNativeAdLoader(private val adUnitId: String, private val context: Context) {
    private var listener: MaxNativeAdListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener) {
        this.listener = listener
    }

    fun loadAd() = AdStandIn.load(
        { listener?.onNativeAdLoaded(MaxNativeAdView(context), MaxAd(adUnitId)) },
        { listener?.onNativeAdLoadFailed(adUnitId, MaxError.noFill()) })

    fun destroy() {
        // Only drops the listener, so a load still pending at destroy reports nothing; no ad is
        // released.
        listener = null
    }
}
