/*
 * Room access to the QuotesData table: it inserts, updates, reads all rows, reads one by rowid and
 * pages through a rowid range.
 */
package app.ui

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface QuotesDao {
    @Insert
    fun insert(quote: QuotesData)

    @Query("SELECT * FROM QuotesData")
    fun getAllQuotes(): ArrayList<QuotesData>

    @Query("SELECT * FROM QuotesData WHERE rowid = :id")
    fun getQuote(id: Int): QuotesData

    /**
     * BETWEEN includes both ends, and OFFSET skips rows inside that range before LIMIT applies.
     */
    @Query("SELECT * FROM QuotesData WHERE rowid BETWEEN :startId AND :endId LIMIT :limit OFFSET :offset")
    fun queryQuotes(startId: Int, endId: Int, limit: Int, offset: Int): ArrayList<QuotesData>

    @Update
    fun update(quote: QuotesData)
}
