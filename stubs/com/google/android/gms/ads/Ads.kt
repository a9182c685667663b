// Stand-in for Google Mobile Ads (com.google.android.gms.ads): requests, errors and the native
// ad loader, called members only. No ad network is reached; see stubs.AdStandIn.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import stubs.AdStandIn

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String) : AdError(code, message, "com.google.android.gms.ads") {
    companion object {
        fun noFill() = LoadAdError(AdStandIn.NO_FILL, "No fill.")
    }
}

abstract class AdListener {
    open fun onAdFailedToLoad(adError: LoadAdError) {}
    open fun onAdOpened() {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

class AdLoader private constructor(
    private val onLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val listener: AdListener?,
) {
    /**
     * The request is ignored, unlike Google Mobile Ads, which sends it; only AdStandIn.fill
     * decides the outcome.
     */
    fun loadAd(request: AdRequest) = AdStandIn.load(
        { onLoaded?.onNativeAdLoaded(NativeAd()) }, { listener?.onAdFailedToLoad(LoadAdError.noFill()) })

    class Builder(context: Context, adUnitId: String) {
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var listener: AdListener? = null

        fun forNativeAd(onLoaded: NativeAd.OnNativeAdLoadedListener) = apply { this.onLoaded = onLoaded }
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        // Options are dropped; Google Mobile Ads applies them to the ads it loads.
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(onLoaded, listener)
    }
}

/** A full-screen ad of the stand-in: it shows and is closed at once, on the main looper. */
abstract class FullScreenAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: android.app.Activity) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        AdStandIn.post { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
    }
}
