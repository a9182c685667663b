/*
 * Toggles a quote's collected mark from Detail's collect button. The flag flips in memory first,
 * the button label is set from the new value, and DetailUpdateCoroutine then writes the quote on
 * the IO dispatcher inside Detail's lifecycleScope.
 */
package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendanex.recordquotesbetter.Detail
import com.zendanex.recordquotesbetter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Collects the quote, or cancels its collection, relabels the button and saves the mark off the
 * main thread.
 */
internal class CollectClickListener(private val detail: Detail, private val quote: QuotesData) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Only 1 counts as collected, so any other stored value becomes 1.
        quote.collection = if (quote.collection == 1) 0 else 1
        detail.detailActivity.collectButton.setText(
            if (quote.collection == 1) R.string.cancel_collection else R.string.collect
        )
        detail.lifecycleScope.launch(Dispatchers.IO, block = DetailUpdateCoroutine(quote))
    }
}
