/*
 * Full-screen callback for an app-open ad: dismissal and show failure both drop the stored ad and
 * call onAdFinished, so either outcome ends the ad flow the same way.
 */
package app.ui

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.zendanex.recordquotesbetter.AppOpen

internal class AppOpenContentCallback(private val owner: AppOpen) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        owner.appOpenAd = null
        owner.onAdFinished()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        owner.appOpenAd = null
        owner.onAdFinished()
    }

    override fun onAdShowedFullScreenContent() {}
}
