// Stand-in for Google Mobile Ads' native ad and its options; see stubs.AdStandIn.
package com.google.android.gms.ads.nativead

class NativeAd {
    /**
     * Frees nothing, unlike the library.
     */
    fun destroy() {}

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}

class NativeAdOptions private constructor() {
    class Builder {
        fun build() = NativeAdOptions()
    }
}
