/*
 * Works like AppOpenContentCallback, but on dismissal or show failure it also clears showListener.
 * Both the ad and the listener are gone before onAdFinished runs.
 */
package app.ui

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.zendanex.recordquotesbetter.AppOpen

internal class AppOpenDismissCallback(private val owner: AppOpen) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        owner.appOpenAd = null
        owner.showListener = null
        owner.onAdFinished()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        owner.appOpenAd = null
        owner.showListener = null
        owner.onAdFinished()
    }

    override fun onAdShowedFullScreenContent() {}
}
