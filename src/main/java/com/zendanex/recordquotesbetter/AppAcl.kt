/*
 * Shows a two-second progress bar while AppController loads an interstitial. When the bar is full,
 * it sets onAdClosed to openNext and asks for the ad, so the next page opens after the ad closes,
 * or at once if none is cached.
 */
package com.zendanex.recordquotesbetter

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.AppAclProgressListener
import com.zendanex.recordquotesbetter.databinding.ActivityAppAclBinding

/**
 * A progress page between two screens: the interstitial loads while it runs and is offered at
 * its end, then the page that next_id names opens with the same itemData.
 */
class AppAcl : AppCompatActivity() {
    lateinit var appAcl: ActivityAppAclBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appAcl = ActivityAppAclBinding.inflate(layoutInflater)
        setContentView(appAcl.root)
        val controller = AppController.getInstance()
        // Loading starts here so the ad has the whole animation to arrive.
        controller.loadAdmobInterstitial(baseContext)
        ValueAnimator.ofInt(0, 100).apply {
            addUpdateListener(AppAclProgressListener(this@AppAcl))
            duration = PROGRESS_MILLIS
            start()
        }
        // Posted with the same delay as the animation, so the ad is offered only once the bar
        // reaches 100.
        appAcl.root.postDelayed({
            controller.onAdClosed = { openNext() }
            controller.showAdmobIfConfigured(this)
        }, PROGRESS_MILLIS)
    }

    // next_id 0 is Quotes
    private fun openNext() {
        // Any other next_id opens nothing; the page just finishes.
        if (intent.getIntExtra("next_id", 0) == 0) {
            startActivity(Intent(this, Quotes::class.java).putExtra("itemData", intent.getSerializableExtra("itemData")))
        }
        finish()
    }

    companion object {
        private const val PROGRESS_MILLIS = 2000L
    }
}
