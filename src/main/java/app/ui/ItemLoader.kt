/*
 * Loads one quote by id from the bundled Room database and closes the database. It then switches
 * to the main dispatcher to run DetailBindCoroutine with the result.
 */
package app.ui

import androidx.room.Room
import com.zendanex.recordquotesbetter.AppContext
import com.zendanex.recordquotesbetter.AppDatabase
import com.zendanex.recordquotesbetter.Detail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ItemLoader(private val quoteId: Int, private val detail: Detail) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val db =
            Room.databaseBuilder(AppContext.instance(), AppDatabase::class.java, "quotes_data.db")
                .createFromAsset("database/quotes_data").build()
        val postDao = db.quotesDao()
        // If getQuote throws, the database is still closed and the exception propagates, so the
        // detail view is never bound.
        val quote = try { postDao.getQuote(quoteId) } finally { db.close() }
        withContext(Dispatchers.Main, DetailBindCoroutine(detail, quote))
    }
}
