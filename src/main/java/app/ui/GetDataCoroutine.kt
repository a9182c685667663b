/*
 * Loads the quotes whose collection field is 1 from a Room database seeded from a bundled asset
 * and fills the MyCollection screen's list with them. It then switches to the main thread to show
 * the list, or a no-data message when nothing matched. Called with a CoroutineScope, it ignores
 * the scope and forwards to invokeSuspend. Any exception instead shows the no-network view and
 * hides the progress bar.
 */
package app.ui

import android.view.View
import androidx.room.Room
import com.zendanex.recordquotesbetter.AppContext
import com.zendanex.recordquotesbetter.AppDatabase
import com.zendanex.recordquotesbetter.MyCollection
import com.zendanex.recordquotesbetter.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDataCoroutine(private val collection: MyCollection) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        return invokeSuspend()
    }
    
    suspend fun invokeSuspend() {
        try {
            // Clearing first makes a repeated run replace the list rather than append to it.
            collection.quotes.clear()
            
            // AppDatabase build
            val builder = Room.databaseBuilder(AppContext.instance(), AppDatabase::class.java, "quotes_data.db")
            // Room copies this asset only when the database file does not exist yet.
            builder.createFromAsset("database/quotes_data")
            
            val appDatabase = builder.build()
            // The finally closes the database even when the query throws, and the exception then
            // reaches the outer catch.
            val quotes = try { appDatabase.quotesDao().getAllQuotes() } finally { appDatabase.close() }
            
            // Only the collected quotes belong on this screen.
            collection.quotes.addAll(quotes.filter { it.collection == 1 })
            
            // Show the result on the main thread
            withContext(Dispatchers.Main) {
                if (collection.quotes.isNotEmpty()) {
                    collection.myCollection.loading.visibility = View.GONE
                    collection.myCollection.collectList.visibility = View.VISIBLE
                    collection.adapter.notifyDataSetChanged()
                } else {
                    // An earlier run may have hidden the loading area, so it is made visible again
                    // here.
                    if (collection.myCollection.loading.visibility == View.GONE) {
                        collection.myCollection.loading.visibility = View.VISIBLE
                    }
                    collection.myCollection.collectList.visibility = View.GONE
                    collection.myCollection.progressBar.visibility = View.GONE
                    collection.myCollection.tipsText.textSize = 20f
                    collection.myCollection.tipsText.text = collection.getString(R.string.no_data)
                }
            }
        } catch (e: Exception) {
            // Posting through runOnUiThread keeps these view changes on the main thread, whichever
            // dispatcher threw.
            collection.runOnUiThread {
                collection.myCollection.root.post {
                    collection.myCollection.apply {
                        noNetwork.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }
}
