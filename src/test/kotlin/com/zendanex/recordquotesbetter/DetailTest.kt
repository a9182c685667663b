/*
 * Opens Detail with an item_id extra and waits for its quote text to arrive from background work.
 * Each click on the collect button must flip its label at once, while the stored collection mark
 * catches up later. A quote already marked must open with the cancel label.
 */
package com.zendanex.recordquotesbetter

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    private fun open(qid: Int): Detail {
        val intent = Intent(RuntimeEnvironment.getApplication(), Detail::class.java).putExtra("item_id", qid)
        val detail = Robolectric.buildActivity(Detail::class.java, intent).setup().get()
        // The quote text is filled by background work, so the activity is handed back only once
        // the text is there.
        waitFor { detail.detailActivity.quoteText.text.isNotEmpty() }
        return detail
    }

    /**
     * Reads the mark straight from the database off the main thread; the test expects 1 after
     * collecting and 0 after cancelling.
     */
    private fun mark(qid: Int) = offMain { openDatabase().quotesDao().getQuote(qid).collection }

    @Test
    fun collectAndCancelAreSaved() {
        val detail = open(1601)
        val button = detail.detailActivity.collectButton
        assertEquals(detail.getString(R.string.collect), button.text.toString())

        button.performClick()
        assertEquals(detail.getString(R.string.cancel_collection), button.text.toString())
        // The label changes synchronously but the database write lands later, hence the polling.
        waitFor { mark(1601) == 1 }

        button.performClick()
        assertEquals(detail.getString(R.string.collect), button.text.toString())
        waitFor { mark(1601) == 0 }

        detail.detailActivity.backButton.performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aCollectedQuoteOpensWithTheCancelLabel() {
        setCollected(101, 1)
        val detail = open(101)
        assertEquals(detail.getString(R.string.cancel_collection), detail.detailActivity.collectButton.text.toString())
    }
}
