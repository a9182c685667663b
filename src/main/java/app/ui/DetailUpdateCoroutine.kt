/*
 * Writes a changed quote back to the bundled quote database. It opens a Room database seeded from
 * the app asset, runs the DAO update, and then closes the database.
 */
package app.ui

import androidx.room.Room
import com.zendanex.recordquotesbetter.AppContext
import com.zendanex.recordquotesbetter.AppDatabase
import kotlinx.coroutines.CoroutineScope

internal class DetailUpdateCoroutine(private val quote: QuotesData) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val db =
            Room.databaseBuilder(AppContext.instance(), AppDatabase::class.java, "quotes_data.db")
                .createFromAsset("database/quotes_data").build()
        val pd =  db.quotesDao()
        // The finally block closes the database even when the update throws.
        try { pd.update(quote) } finally { db.close() }
    }
}
