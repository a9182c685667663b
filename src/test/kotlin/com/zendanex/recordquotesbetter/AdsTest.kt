/*
 * Robolectric tests of the process-wide ad singletons. They cover interstitial loading gated by
 * AppController.configKey, the one-shot onAdClosed, the spending of cached interstitials, and
 * delivery of an AdMob native ad to Home. Callbacks come through the main looper, so assertions
 * that need one follow idle().
 */
package com.zendanex.recordquotesbetter

import android.os.Looper
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AdStandIn

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * AppController and AdManager are singletons that outlive each test in the same process. Their
     * fields and lists are reset here so the tests stay independent.
     */
    @After
    fun reset() {
        AdStandIn.fill = false
        with(AppController.getInstance()) { configKey = ""; admobAds.clear(); maxAds.clear(); onAdClosed = null }
        with(AdManager.getInstance()) {
            nativeConfig = ""; isInitialized = false; isLoading = false; nativeAds.clear(); callback = null
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anInterstitialLoadsOnlyWithAConfigKeyAndItsCloseRunsTheNextStepOnce() {
        val controller = AppController.getInstance()
        val context = RuntimeEnvironment.getApplication()
        AdStandIn.fill = true
        var ready = 0
        controller.onReady = { ready++ }
        controller.loadAdmobInterstitial(context)
        // Without a configKey the load requests nothing and runs onReady synchronously.
        assertEquals(1, ready)
        idle()
        assertTrue(controller.admobAds.isEmpty())

        controller.configKey = "sh_tp"
        controller.loadAdmobInterstitial(context)
        idle()
        assertEquals(1, controller.admobAds.size)

        var steps = 0
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        controller.onAdClosed = { steps++ }
        controller.showAdmobIfConfigured(activity)
        // The close does not come inside showAdmobIfConfigured but only after the looper runs.
        assertEquals(0, steps)
        idle()
        assertEquals(1, steps)
        controller.notifyAdClosed()
        // The first close consumed onAdClosed, so a second notify adds nothing.
        assertEquals(1, steps)

        assertTrue(controller.admobAds.isEmpty())
        controller.onAdClosed = { steps++ }
        controller.showAdmobIfConfigured(activity)
        // With no cached ad, the close action runs at once inside the call.
        assertEquals(2, steps)
    }

    @Test
    fun aShownInterstitialIsSpentSoTheNextLoadCachesAnother() {
        val controller = AppController.getInstance()
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AdStandIn.fill = true
        controller.configKey = "sh_tp"
        repeat(2) {
            controller.loadAdmobInterstitial(context)
            controller.loadMaxInterstitial(context)
            idle()
            // Both rounds see exactly one ad per network, because the previous show removed the
            // cached one.
            assertEquals(1, controller.admobAds.size)
            assertEquals(1, controller.maxAds.size)
            controller.showAdmob(activity)
            controller.showMaxInterstitial(activity)
            assertTrue(controller.admobAds.isEmpty())
            assertTrue(controller.maxAds.isEmpty())
        }
    }

    @Test
    fun aNativeAdReachesHomesSlot() {
        AdStandIn.fill = true
        AdManager.getInstance().nativeConfig = "native"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // nativeConfig was set before the activity was built, because AdManager.initialize returns
        // at once while it is empty.
        assertEquals(View.VISIBLE, main.index.nateItem.visibility)
        assertSame(AdManager.getInstance().nativeAds.first(), main.index.nateItem.nativeAd)
    }
}
