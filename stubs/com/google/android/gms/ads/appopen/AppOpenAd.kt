// Stand-in for Google Mobile Ads' app-open ad; see stubs.AdStandIn.
package com.google.android.gms.ads.appopen

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.LoadAdError
import stubs.AdStandIn

class AppOpenAd private constructor() : FullScreenAd() {
    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
        open fun onAdFailedToLoad(err: LoadAdError) {}
    }

    companion object {
        /**
         * Context, ad unit and request are ignored; Google Mobile Ads sends the request.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) =
            AdStandIn.load({ callback.onAdLoaded(AppOpenAd()) }, { callback.onAdFailedToLoad(LoadAdError.noFill()) })
    }
}
