// Stand-in for AppLovin MAX's interstitial ad: it shows and is closed at once; see stubs.AdStandIn.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import stubs.AdStandIn

class MaxInterstitialAd(private val adUnitId: String, context: Context) {
    private var listener: MaxAdListener? = null

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    fun loadAd() = AdStandIn.load(
        { listener?.onAdLoaded(MaxAd(adUnitId)) }, { listener?.onAdLoadFailed(adUnitId, MaxError.noFill()) })

    /**
     * The activity is ignored and nothing is drawn; MAX presents a full-screen ad.
     */
    fun showAd(activity: Activity) {
        val ad = MaxAd(adUnitId)
        listener?.onAdDisplayed(ad)
        AdStandIn.post { listener?.onAdHidden(ad) }
    }
}
