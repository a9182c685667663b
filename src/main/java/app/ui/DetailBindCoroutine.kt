/*
 * Runs on the main thread after a quote is loaded. It writes the quote's text to the detail screen
 * and wires the collect and back buttons to their click listeners.
 */
package app.ui

import com.zendanex.recordquotesbetter.Detail
import com.zendanex.recordquotesbetter.R
import kotlinx.coroutines.CoroutineScope

internal class DetailBindCoroutine(private val detail: Detail, private val quote : QuotesData) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 将数据填充到View上
        detail.detailActivity.quoteText.text = quote.quotesContent

        // Only a collected quote (value 1) switches the label; otherwise the button text is left
        // unchanged.
        if(quote.collection == 1) {
            detail.detailActivity.collectButton.setText(R.string.cancel_collection)
        }

        detail.detailActivity.collectButton.setOnClickListener(
            CollectClickListener(detail, quote)
        )


        detail.detailActivity.backButton.setOnClickListener(
            DetailClickListener(detail)
        )
    }
}
