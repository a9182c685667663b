/*
 * Ad listener that, on a failed load, clears isLoading and immediately asks the AdManager to load
 * again; opening is ignored.
 */
package app.ui

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.zendanex.recordquotesbetter.AdManager

internal class RetryAdListener(private val owner: AdManager) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        owner.isLoading = false
        owner.loadAd()
    }

    override fun onAdOpened() {}
}
