/*
 * Runs the splash in a fixed order: connect to the install referrer service, start the progress
 * while AppOpen loads, then show or wait for the app-open ad, ending in openHome. applyReferrer
 * must run before startProgress, because AppOpen reads configKey only in its constructor.
 */
package com.zendanex.recordquotesbetter

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.AppStartProgressListener
import app.ui.InstallReferrerListener
import com.android.installreferrer.api.InstallReferrerClient
import com.zendanex.recordquotesbetter.databinding.ActivityAppStartBinding

/**
 * The splash: reads the install referrer, runs its progress while the app-open ad loads, then
 * goes on to the home screen.
 */
class AppStart : AppCompatActivity() {
    lateinit var appStartBinding: ActivityAppStartBinding
    val delayMillis = 3000L
    private lateinit var appOpen: AppOpen

    // Posted by InstallReferrerListener after startProgress, once the referrer has been handled.
    val startRunnable = Runnable { appOpen.showOrWait() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appStartBinding = ActivityAppStartBinding.inflate(layoutInflater)
        setContentView(appStartBinding.root)
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        // AppStart itself calls neither startProgress nor startRunnable. The splash advances only
        // through this connection's listener.
        referrerClient.startConnection(InstallReferrerListener(referrerClient, this))
    }

    /** Runs the progress from 0 to 100 over delayMillis; the app-open ad loads meanwhile. */
    fun startProgress() {
        appOpen = AppOpen(this)
        ValueAnimator.ofInt(0, 100).apply {
            addUpdateListener(AppStartProgressListener(this@AppStart))
            duration = delayMillis
            start()
        }
    }

    /** The stored referral mark becomes the ad configuration that the screens read. */
    fun applyReferrer() {
        // A missing preference gives an empty key, and every ad gated on configKey then stays off.
        AppController.getInstance().configKey = AppContext.instance().sp.getString("sh_tp", "") ?: ""
    }

    fun openHome() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes the splash, so back from Home does not return to it.
        finish()
    }
}
