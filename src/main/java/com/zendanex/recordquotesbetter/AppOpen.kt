/*
 * Construction starts the app-open request when configKey is set, and AppOpenLoadCallback receives
 * the result. showOrWait shows the ad at once when no load is pending; otherwise it observes
 * loadState and shows on the first emission. Every path without an ad goes straight to
 * AppStart.openHome.
 */
package com.zendanex.recordquotesbetter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.AppOpenContentCallback
import app.ui.AppOpenDismissCallback
import app.ui.AppOpenLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The app-open ad of the launch: it loads while the splash runs (only with an ad configuration)
 * and is shown on the way to the home screen.
 */
class AppOpen(private val owner: AppStart) {
    var appOpenAd: AppOpenAd? = null
    var isLoadingAd = false
    val loadState = MutableLiveData<Int>()

    // Waits for a load still running when the splash ends.
    var showListener: Observer<Int>? = null

    private val unitId = "YOUR_ADMOB_APP_OPEN_UNIT_ID"

    init {
        if (AppController.getInstance().configKey.isNotEmpty()) {
            // Set before the request so that showOrWait waits rather than finding no ad.
            isLoadingAd = true
            AppOpenAd.load(owner, unitId, AdRequest.Builder().build(), AppOpenLoadCallback(this))
        }
    }

    /** At the splash's end: shows the ad that has loaded, or waits until the load ends. */
    fun showOrWait() {
        if (!isLoadingAd) return show(AppOpenContentCallback(this))
        // Observed with AppStart as owner, so it fires only while the splash is at least started.
        // A value already posted is delivered at once.
        Observer<Int> { show(AppOpenDismissCallback(this)) }.also {
            showListener = it
            loadState.observe(owner, it)
        }
    }

    private fun show(callback: FullScreenContentCallback) {
        // When no ad arrived, or none was requested, this skips straight to Home.
        val ad = appOpenAd ?: return onAdFinished()
        ad.fullScreenContentCallback = callback
        ad.show(owner)
    }

    fun onAdFinished() = owner.openHome()
}
