package app.ui

import com.zendanex.recordquotesbetter.Quotes

// 同步任务
class QuotesSyncTask(private val quotes: Quotes) : () -> Unit {
    /**
     * Does the same as QuotesUpdateTask: redraws the held Quotes' first ad row.
     */
    override fun invoke() {
        quotes.notifySync()
    }
}
