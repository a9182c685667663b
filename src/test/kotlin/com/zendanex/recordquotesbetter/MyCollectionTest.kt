/*
 * Marks two quotes as collected, opens MyCollection and checks its list. Rows must come in qid
 * order, and a tap must open Detail with that item_id. The ivCollection icon must remove a row at
 * once while the database mark clears later, until the no_data text shows. A second test checks
 * the screen when nothing is collected.
 */
package com.zendanex.recordquotesbetter

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyCollectionTest {
    @Test
    fun listsTheCollectedQuotesOpensOneAndTheIconTakesOneOut() {
        setCollected(101, 1)
        setCollected(1601, 1)
        val collection = Robolectric.buildActivity(MyCollection::class.java).setup().get()
        val list = collection.myCollection.collectList
        // Rows get view holders only after layout, so the wait also covers the second row being
        // bound.
        waitFor { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf(101, 1601), collection.quotes.map { it.qid })

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1601, shadowOf(collection).nextStartedActivity.getIntExtra("item_id", 0))

        fun takeOutFirst() =
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivCollection)!!.performClick()
        takeOutFirst()
        // The list shrinks synchronously; the database write is awaited on the next line.
        assertEquals(listOf(1601), collection.quotes.map { it.qid })
        waitFor { offMain { openDatabase().quotesDao().getQuote(101).collection } == 0 }

        // After the removal, row 0 is rebound to 1601; tapping before the holder exists would hit
        // null.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        takeOutFirst()
        waitFor { collection.myCollection.tipsText.text.toString() == collection.getString(R.string.no_data) }
        assertEquals(0, offMain { openDatabase().quotesDao().getQuote(1601).collection })
    }

    @Test
    fun nothingCollectedShowsTheNoDataText() {
        val collection = Robolectric.buildActivity(MyCollection::class.java).setup().get()
        val page = collection.myCollection
        waitFor { page.tipsText.text.toString() == collection.getString(R.string.no_data) }
        assertEquals(View.VISIBLE, page.loading.visibility)
        assertEquals(View.GONE, page.progressBar.visibility)
        assertEquals(View.GONE, page.collectList.visibility)
    }
}
