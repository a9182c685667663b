// Stand-in for AppLovin MAX (com.applovin.mediation): the ad, error and listener types, called
// members only. No ad network is reached; see stubs.AdStandIn.
package com.applovin.mediation

import stubs.AdStandIn

class MaxAd(val adUnitId: String)

class MaxError(val code: Int, val message: String) {
    companion object {
        fun noFill() = MaxError(AdStandIn.NO_FILL, "No fill")
    }
}

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}
