/*
 * Load callback for app-open ads: it stores a loaded ad and clears isLoadingAd. It sets loadState
 * to 1 on success and failure alike, so both outcomes publish the same state.
 */
package app.ui

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.zendanex.recordquotesbetter.AppOpen

internal class AppOpenLoadCallback(private val owner: AppOpen) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        owner.appOpenAd = ad
        owner.isLoadingAd = false
        owner.loadState.value = 1
    }

    override fun onAdFailedToLoad(err: LoadAdError) {
        owner.isLoadingAd = false
        owner.loadState.value = 1
    }
}
