/*
 * Opens Quotes with the love Category and checks the title and that the loading view gives way to
 * content with seven rows. Tapping the second row must open Detail for qid 1601 showing the same
 * text. Without a Category, the loading view must still show after the delayed refresh.
 */
package com.zendanex.recordquotesbetter

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.ui.Category
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class QuotesTest {
    @Test
    fun aCategoryShowsItsQuotesAndATapOpensOne() {
        // isCollection 3 is the number the home screen gives the love button.
        val love = Category().apply { text = "Love"; isCollection = 3 }
        val intent = Intent(RuntimeEnvironment.getApplication(), Quotes::class.java).putExtra("itemData", love)
        val quotes = Robolectric.buildActivity(Quotes::class.java, intent).setup().get()
        val page = quotes.quotesActivity
        assertEquals("Love", page.titleName.text.toString())

        waitFor { page.quotesList.adapter != null }
        // A further second of looper time runs the delayed switch from loading to content.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, page.loading.visibility)
        assertEquals(View.VISIBLE, page.content.visibility)
        // Seven rows, the same count the database test reads for qids 1500 to 2000.
        assertEquals(7, page.quotesList.adapter!!.itemCount)

        // Each row's view is a TextView, so its text can be compared with the text Detail shows.
        val second = page.quotesList.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        second.performClick()
        val toDetail = shadowOf(quotes).nextStartedActivity
        assertEquals(Detail::class.java.name, toDetail.component!!.className)
        assertEquals(1601, toDetail.getIntExtra("item_id", 0))

        val detail = Robolectric.buildActivity(Detail::class.java, toDetail).setup().get()
        waitFor { detail.detailActivity.quoteText.text.isNotEmpty() }
        assertEquals(second.text, detail.detailActivity.quoteText.text)
    }

    @Test
    fun withoutACategoryTheDelayedRefreshWaitsForQuotes() {
        val quotes = Robolectric.buildActivity(Quotes::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, quotes.quotesActivity.loading.visibility)
    }
}
