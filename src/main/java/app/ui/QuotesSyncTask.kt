package app.ui

import com.zendanex.recordquotesbetter.Quotes

// 同步任务
class QuotesSyncTask(private val quotes: Quotes) : () -> Unit {
    /**
     * Does the same as QuotesUpdateTask: passes the held instance to Quotes.update.
     */
    override fun invoke() {
        Quotes.update(quotes)
    }
}
