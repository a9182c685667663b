/*
 * Runs the settings screen. It offers links to the About and Rate screens and a share action, and
 * it manages ads. On create, it shows a cached AdMob interstitial, chaining a MAX interstitial
 * after it closes, or starts loading both if none is cached. The back button and the back key run
 * the same ad chain and then finish. For the native ad slot, AdManager gets a SettingRefreshAction
 * when useMax is set. Otherwise it gets a SettingSaveAction and starts a native load. showNativeAd
 * moves the newest loaded native view into maNateItem.
 */
package com.zendanex.recordquotesbetter

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.NateMaData
import app.ui.SettingRefreshAction
import app.ui.SettingSaveAction
import com.zendanex.recordquotesbetter.databinding.ActivitySettingBinding

class Setting : AppCompatActivity() {
    lateinit var settingActivity: ActivitySettingBinding

    var nativeAdSlot: NateMaData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (AppController.getInstance().admobAds.isNotEmpty()) {
            val controller = AppController.getInstance()
            // onAdClosed is assigned before showing, because showAdmobIfConfigured can call it
            // synchronously when it has nothing to show.
            controller.onAdClosed = { controller.showMaxInterstitial(this) }
            controller.showAdmobIfConfigured(this)
        } else {
            // Loads start with the base context rather than the activity itself.
            AppController.getInstance().loadAdmobInterstitial(baseContext)
            AppController.getInstance().loadMaxInterstitial(baseContext)
        }
        settingActivity = ActivitySettingBinding.inflate(layoutInflater)
        val view = settingActivity.root
        setContentView(view)

        settingActivity.aboutUs.setOnClickListener {
            startActivity(Intent( this, About::class.java))}

        settingActivity.rateUs.setOnClickListener {
            startActivity(Intent(this, Rate::class.java ))
        }

        settingActivity.share.setOnClickListener {
            // The shared text is this app's store listing, built from the runtime package name.
            val shareText = "https://play.google.com/store/apps/details?id=${packageName}"
            val intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, shareText)
                setType("text/plain")
            }
            startActivity(intent)
        }
//        --------backPressed ----------------

        settingActivity.backPressed.setOnClickListener {
            val c = AppController.getInstance()
            c.onAdClosed = {
                c.showMaxInterstitial(this)
            }
            // finish runs right after the show call and does not wait for the ad to close.
            c.showAdmobIfConfigured(this)
            finish()
        }

        // The slot stays at its layout default unless AdManager has a slotId.
        if (AdManager.getInstance().slotId.isNotEmpty()) {
            settingActivity.maNateItem.visibility = View.VISIBLE
        }
        if (AdManager.getInstance().useMax) {
            AdManager.getInstance().settingAction = SettingRefreshAction(this)
        } else {
            AdManager.getInstance().settingAction = SettingSaveAction(this)
            AdManager.getInstance().loadNativeAd(baseContext)
        }
    }

    // Puts the most recent loaded native ad into the ad slot
    fun showNativeAd() {
        val adManager = AdManager.getInstance()
        // This returns without changes when AdManager has no loaded native holder.
        val holder = adManager.nativeHolders.lastOrNull() ?: return

        nativeAdSlot = holder
        val adView = holder.nativeAdView
        if (adView != null) {
            settingActivity.maNateItem.removeAllViews()
            settingActivity.maNateItem.addView(adView)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is handled on key up, and the superclass handler still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val c = AppController.getInstance()
            c.onAdClosed = { c.showMaxInterstitial(this) }
            c.showAdmobIfConfigured(this)
            finish()

        }
        return super.onKeyUp(keyCode, event)
    }

    companion object {

        const val DEFAULT_ID = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a holder placed by showNativeAd is destroyed here, and nothing happens if none was
        // shown.
        this.nativeAdSlot?.nativeAdLoader?.destroy()
    }
}
