/*
 * Handles clicks on My Collection rows by their position in collection.quotes. The collection icon
 * clears the quote's mark and drops it from the list and the adapter on the main thread, then
 * saves it on the IO dispatcher. Any other view opens Detail with the quote's qid as item_id.
 */
package listeners

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.DetailUpdateCoroutine
import app.ui.GetDataCoroutine
import com.zendanex.recordquotesbetter.Detail
import com.zendanex.recordquotesbetter.MyCollection
import com.zendanex.recordquotesbetter.QuoteAdapter
import com.zendanex.recordquotesbetter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A row of My Collection opens its quote; its collection icon takes the quote out of the
 * collection (saved) and off the list.
 */
class CollectionItemListener(private val collection: MyCollection) : QuoteAdapter.ItemClickListener {
    override fun onItemClick(view: View?, position: Int) {
        val quote = collection.quotes[position]
        if (view?.id == R.id.ivCollection) {
            quote.collection = 0
            // The list shrinks before the adapter is told, so its item count already matches.
            // Later rows shift down by one position.
            collection.quotes.removeAt(position)
            collection.adapter.notifyItemRemoved(position)
            collection.lifecycleScope.launch(Dispatchers.IO) {
                // The save runs inline in this coroutine, so the emptiness check below follows it.
                DetailUpdateCoroutine(quote)(this)
                // With the last one out, the screen says that nothing is collected.
                if (collection.quotes.isEmpty()) GetDataCoroutine(collection)(this)
            }
        } else {
            collection.startActivity(Intent(collection, Detail::class.java).putExtra("item_id", quote.qid))
        }
    }
}
