/*
 * Checks where the home screen's buttons lead. Each category button must start Quotes with a
 * Category extra carrying its label and a number from 0 to 5, and the collection and setting
 * buttons must open their own screens. With a non-empty configKey, a category goes to AppAcl
 * first, which must pass the same Category on to Quotes and finish.
 */
package com.zendanex.recordquotesbetter

import android.content.Intent
import app.ui.Category
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After
    fun reset() {
        // configKey is set on a shared instance, so it is put back to empty after each test to
        // keep the default routing for the next one.
        AppController.getInstance().configKey = ""
    }

    /**
     * Takes one recorded start off the list; a click that started nothing gives null, and the !!
     * or cast after it fails.
     */
    private fun opened(main: MainActivity): Intent = shadowOf(main).nextStartedActivity

    @Test
    fun eachButtonOpensItsPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Pairs each button with the number its Category must carry, e.g. love with 3.
        val categories = with(main.index) {
            listOf(scripture to 0, mood to 1, tears to 2, love to 3, signature to 4, hilarious to 5)
        }
        for ((button, number) in categories) {
            button.performClick()
            val intent = opened(main)
            assertEquals(Quotes::class.java.name, intent.component!!.className)
            val data = intent.getSerializableExtra("itemData") as Category
            assertEquals(button.text.toString(), data.text)
            assertEquals(number, data.isCollection)
        }
        main.index.myCollection.performClick()
        assertEquals(MyCollection::class.java.name, opened(main).component!!.className)
        main.index.setting.performClick()
        assertEquals(Setting::class.java.name, opened(main).component!!.className)
    }

    @Test
    fun withAConfigKeyACategoryGoesThroughAppAcl() {
        AppController.getInstance().configKey = "sh_tp"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.index.love.performClick()
        val toAcl = opened(main)
        assertEquals(AppAcl::class.java.name, toAcl.component!!.className)
        assertEquals(0, toAcl.getIntExtra("next_id", -1))

        val acl = Robolectric.buildActivity(AppAcl::class.java, toAcl).setup().get()
        // Three seconds of looper time run what AppAcl posts; only after that has it started
        // Quotes.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val toQuotes = shadowOf(acl).nextStartedActivity
        assertEquals(Quotes::class.java.name, toQuotes.component!!.className)
        assertEquals(toAcl.getSerializableExtra("itemData"), toQuotes.getSerializableExtra("itemData"))
        assertTrue(acl.isFinishing)
    }
}
