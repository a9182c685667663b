/*
 * Receives each AdMob native ad that AdManager.initialize requested and appends it to nativeAds.
 * It clears isLoading so the next initialize can request again, then runs notifyCallback.
 */
package app.ui

import com.google.android.gms.ads.nativead.NativeAd
import com.zendanex.recordquotesbetter.AdManager

/**
 * Keeps each loaded native ad in AdManager and lets the registered screens know.
 */
class NativeAdLoadedListener(private val adManager: AdManager) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        adManager.nativeAds.add(ad)
        adManager.isLoading = false
        adManager.notifyCallback()
    }
}
