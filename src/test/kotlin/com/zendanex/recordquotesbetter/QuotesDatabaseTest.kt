/*
 * Reads the bundled quotes database through the DAO on a worker thread. It checks a category
 * query, a lookup by qid, that changing a mark touches one row only, and the order of limit and
 * offset.
 */
package com.zendanex.recordquotesbetter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuotesDatabaseTest {
    @Test
    fun readsACategoryFindsAQuoteAndKeepsItsCollectionMark() {
        val love = offMain { openDatabase().quotesDao().queryQuotes(1500, 2000, 100, 0) }
        assertEquals(7, love.size)
        assertTrue(love.all { it.qid in 1500..2000 && it.type == 2 && it.collection == 0 })

        val found = offMain { openDatabase().quotesDao().getQuote(1601) }
        assertEquals(love[1].quotesContent, found.quotesContent)

        setCollected(1601, 1)
        assertEquals(1, offMain { openDatabase().quotesDao().getQuote(1601) }.collection)
        assertEquals(0, offMain { openDatabase().quotesDao().getQuote(1600) }.collection)
    }

    @Test
    fun limitComesBeforeOffset() {
        // Limit 2 and offset 1 skip the first row of 0..500 and return 101 and 102; with the two
        // swapped, the query would return a single row.
        val page = offMain { openDatabase().quotesDao().queryQuotes(0, 500, 2, 1) }
        assertEquals(listOf(101, 102), page.map { it.qid })
    }
}
