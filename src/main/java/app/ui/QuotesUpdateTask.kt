package app.ui

import com.zendanex.recordquotesbetter.Quotes

// 更新任务
class QuotesUpdateTask(private val quotes: Quotes) : () -> Unit {
    /**
     * Passes the held instance to the static-style Quotes.update call.
     */
    override fun invoke() {
        Quotes.update(quotes)
    }
}
