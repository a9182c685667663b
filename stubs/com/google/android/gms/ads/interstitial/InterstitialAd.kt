// Stand-in for Google Mobile Ads' interstitial ad; see stubs.AdStandIn.
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.LoadAdError
import stubs.AdStandIn

class InterstitialAd private constructor() : FullScreenAd() {
    companion object {
        /**
         * Context, ad unit and request are ignored, unlike Google Mobile Ads.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            AdStandIn.load({ callback.onAdLoaded(InterstitialAd()) }, { callback.onAdFailedToLoad(LoadAdError.noFill()) })
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}
    open fun onAdFailedToLoad(err: LoadAdError) {}
}
