/*
 * Tests the splash screen AppStart. The launcher intent must resolve to it, and it must show its
 * progress indicator and start nothing until delayMillis of looper time pass. It must then open
 * MainActivity exactly once and finish, also when ads can load. Install referrer handling is
 * driven by a fake InstallReferrerClient whose ready callback is called directly. configKey and
 * AdStandIn.fill are global, so both are reset after each test.
 */
package com.zendanex.recordquotesbetter

import android.os.Bundle
import android.view.View
import app.ui.InstallReferrerListener
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.AdStandIn
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @After
    fun reset() {
        AppController.getInstance().configKey = ""
        // Left true, every ad load in a later test would succeed.
        AdStandIn.fill = false
    }

    private fun launch() = Robolectric.buildActivity(AppStart::class.java).setup().get()

    @Test
    fun launcherShowsTheSplashThenLandsOnHomeOnce() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(AppStart::class.java.name, launch.component!!.className)
        // Only create runs at first, so the splash can be checked before start and resume run.
        val controller = Robolectric.buildActivity(AppStart::class.java, launch).create()
        val splash = controller.get()
        assertEquals(View.VISIBLE, splash.appStartBinding.progressIndicator.visibility)
        assertNull(shadowOf(splash).nextStartedActivity)

        controller.start().resume().visible()
        ShadowLooper.idleMainLooper(splash.delayMillis, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // A second read giving null proves that MainActivity was started once, not twice.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun anAppOpenAdThatLoadedIsShownThenHomeOpensOnce() {
        AppController.getInstance().configKey = "sh_tp"
        // Ad loads now succeed on the main looper, and the shown ad is dismissed by a posted task,
        // so both happen inside the delay idled below.
        AdStandIn.fill = true
        val splash = launch()
        ShadowLooper.idleMainLooper(splash.delayMillis, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    private fun referrerReady(splash: AppStart, details: () -> ReferrerDetails) {
        // A client that reports ready, never connects and builds its details afresh on every read.
        val client = object : InstallReferrerClient() {
            override fun isReady() = true
            override fun startConnection(listener: InstallReferrerStateListener) {}
            override fun endConnection() {}
            override fun getInstallReferrer() = details()
        }
        // Calling the OK callback directly takes the place of a connection, since startConnection
        // here does nothing.
        InstallReferrerListener(client, splash).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK)
    }

    @Test
    fun facebookReferrerIsStoredAndApplied() {
        // The test expects a utm_source=fb_ads referrer to store sh_tp under the key sh_tp and to
        // set the same configKey.
        referrerReady(launch()) { ReferrerDetails(Bundle().apply { putString("install_referrer", "utm_source=fb_ads") }) }
        assertEquals("sh_tp", AppContext.instance().sp.getString("sh_tp", null))
        assertEquals("sh_tp", AppController.getInstance().configKey)
    }

    @Test
    fun aReferrerThatCannotBeReadStillGoesOnOnce() {
        val splash = launch()
        ShadowLooper.idleMainLooper(splash.delayMillis, TimeUnit.MILLISECONDS)
        // Drops the start the timer made, so the assertions below see only what follows the
        // unreadable referrer.
        shadowOf(splash).clearNextStartedActivities()
        referrerReady(splash) { ReferrerDetails(Bundle()) }
        ShadowLooper.idleMainLooper(splash.delayMillis, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
