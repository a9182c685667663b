/*
 * Walks the settings screen. About must show the version text, Rate must start a view intent for
 * the store link at once and finish itself, and Share must send the same link as plain text. The
 * back button must finish Setting.
 */
package com.zendanex.recordquotesbetter

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @Test
    fun aboutRateShareAndBack() {
        val setting = Robolectric.buildActivity(Setting::class.java).setup().get()
        // The expected link ends in the app's package name.
        val storeLink = "https://play.google.com/store/apps/details?id=com.zendanex.recordquotesbetter"

        setting.settingActivity.aboutUs.performClick()
        val toAbout = shadowOf(setting).nextStartedActivity
        val about = Robolectric.buildActivity(About::class.java, toAbout).setup().get()
        assertEquals("Version 1.0", about.findViewById<TextView>(R.id.version)!!.text.toString())

        setting.settingActivity.rateUs.performClick()
        // Rate does its work during setup, so its started intent is already recorded here.
        val rate = Robolectric.buildActivity(Rate::class.java, shadowOf(setting).nextStartedActivity).setup().get()
        val toStore = shadowOf(rate).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, toStore.action)
        assertEquals(storeLink, toStore.dataString)
        assertTrue(rate.isFinishing)

        setting.settingActivity.share.performClick()
        val shared = shadowOf(setting).nextStartedActivity
        // The action is ACTION_SEND rather than a chooser, so the share intent is started as it
        // is.
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals(storeLink, shared.getStringExtra(Intent.EXTRA_TEXT))

        setting.settingActivity.backPressed.performClick()
        assertTrue(setting.isFinishing)
    }
}
