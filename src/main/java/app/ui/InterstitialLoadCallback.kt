/*
 * Load callback for interstitial ads: a loaded ad is queued in admobAds. Success and failure both
 * clear isAdmobLoading and fire the pending onReady once.
 */
package app.ui

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.zendanex.recordquotesbetter.AppController

internal class InterstitialLoadCallback(private val owner: AppController) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        owner.admobAds.add(ad)
        owner.isAdmobLoading = false
        owner.onReady?.invoke()
        // onReady is cleared after the call, so a later load result does not fire it again.
        owner.onReady = null
    }

    override fun onAdFailedToLoad(err: LoadAdError) {
        owner.isAdmobLoading = false
        owner.onReady?.invoke()
        owner.onReady = null
    }
}
