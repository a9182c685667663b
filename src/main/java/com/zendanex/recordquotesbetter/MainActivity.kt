/*
 * Builds the home screen that starts a category of quotes and hosts a native ad slot. onCreate
 * shows the MAX interstitial, wires the category buttons to onClick, and either starts a native ad
 * load or only attaches a callback, using state kept in the AdManager singleton. onClick turns the
 * tapped button's label and a category number into a Category extra for the next screen.
 * bindNativeAd later puts the first cached native ad into the nateItem view.
 */
package com.zendanex.recordquotesbetter

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.AdCallback
import app.ui.RetryAdListener
import app.ui.AdLoadHandler
import app.ui.Category
import app.ui.MyCollectionClickListener
import app.ui.NativeAdLoadedListener
import app.ui.SettingClickListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import databinding.MainBinding

class MainActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var index: MainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppController.getInstance().showMaxInterstitial(this)
        index = MainBinding.inflate(layoutInflater)
        val view = index.root
        setContentView(view)
        index.myCollection.setOnClickListener(MyCollectionClickListener(this))
        index.setting.setOnClickListener(SettingClickListener(this))
        index.mood.setOnClickListener(this)
        index.tears.setOnClickListener(this)
        index.love.setOnClickListener(this)
        index.signature.setOnClickListener(this)
        index.hilarious.setOnClickListener(this)
        index.scripture.setOnClickListener(this)
        // The ad slot is made visible only when a native config exists; otherwise it keeps its
        // layout visibility.
        if (AdManager.getInstance().nativeConfig.isNotEmpty()) {
            index.nateItem.visibility = View.VISIBLE
        }
        if (!AdManager.getInstance().isInitialized) {
            val adManager = AdManager.getInstance()
            // Whichever branch runs next, the callback already points at this activity, so results
            // go to AdLoadHandler bound here.
            adManager.callback = AdLoadHandler(this)
            // Start a native ad load only when one is configured, enabled and none is cached yet
            if (adManager.nativeConfig.isEmpty() || !adManager.adsEnabled || adManager.nativeAds.isNotEmpty()) {
                adManager.notifyCallback()
            } else if (!adManager.isInitialized) {
                // The flag is set before loadAd, so a later onCreate takes the else branch and
                // only rebinds the callback instead of starting a second load.
                adManager.isInitialized = true
                val options = NativeAdOptions.Builder().build()
                val loader = AdLoader.Builder(baseContext, adManager.adUnitId)
                    .forNativeAd(NativeAdLoadedListener(adManager))
                    .withAdListener(RetryAdListener(adManager))
                    .withNativeAdOptions(options).build()
                loader.loadAd(AdRequest.Builder().build())
            }
        } else {
            // After the first load has started, each new MainActivity replaces the singleton's
            // callback, so callbacks go to the newest screen.
            AdManager.getInstance().callback = AdCallback(this)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // The native ad shown in the view, if any, is destroyed with the activity.
        index.nateItem.nativeAd?.destroy()

    }

    override fun onClick(v: View?) {
        if (v == null) return
        var itemData: Category
        lateinit var intent: Intent
        var text = ""
        var category: Int
        // Each button maps to a fixed category number; for example, tapping tears sends its label
        // text with category 2. Scripture and any unlisted id fall to category 0.
        when(v.id){
            R.id.mood -> {
                text = index.mood.text.toString()
                category = 1
            }
            R.id.tears -> {
                text = index.tears.text.toString()
                category = 2
            }
            R.id.love -> {
                text = index.love.text.toString()
                category = 3
            }
            R.id.signature -> {
                text = index.signature.text.toString()
                category = 4
            }
            R.id.hilarious -> {
                text = index.hilarious.text.toString()
                category = 5
            }
            else -> {
                text = index.scripture.text.toString()
                category = 0
            }
        }
        // A non-empty config key routes to AppAcl with next_id 0. An empty one goes straight to
        // Quotes.
        if (AppController.getInstance().configKey.isNotEmpty()) {
            intent = Intent(this, AppAcl::class.java)
            intent.putExtra("next_id", 0)
        } else {
            intent = Intent(this, Quotes::class.java)
        }
        // isCollection carries the category number here, and id is always 0 for a new category
        // view.
        itemData = Category().apply {
            this.isCollection = category
            this.text = text
            id = 0
        }
        intent.putExtra("itemData", itemData)
        startActivity(intent)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back finishes the screen, and the key event still reaches super afterwards.
            finish()
        }
        return super.onKeyUp(keyCode, event)
    }
    companion object  {
        public fun bindNativeAd(activity: MainActivity) {
            // Only the first cached native ad is used; with an empty list nativeAd is null and the
            // view is left unchanged.
            val nativeAd = AdManager.getInstance().nativeAds.isNotEmpty().let { if(it) AdManager.getInstance().nativeAds.first() else null}
            if (nativeAd != null) {
                activity.index.nateItem.
                setNativeAd(nativeAd)
            }
        }
    }
}
