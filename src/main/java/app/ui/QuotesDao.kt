package app.ui

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface QuotesDao {
    @Insert
    fun insert(quote: Quote)

    @Query("SELECT * FROM tb_quotes")
    fun getAllQuotes(): ArrayList<Quote>

    @Query("SELECT * FROM tb_quotes WHERE rowid = :id")
    fun getQuote(id: Int): Quote

    /**
     * Filters by rowid first, then pages. For example, range 1–100 with limit 10 and offset 20
     * skips 20 matches.
     */
    @Query("SELECT * FROM tb_quotes WHERE rowid BETWEEN :startId AND :endId LIMIT :limit OFFSET :offset")
    fun queryQuotes(startId: Int, endId: Int, limit: Int, offset: Int): ArrayList<Quote>
}
