package app.ui

import com.zendanex.recordquotesbetter.Quotes

// 刷新任务
class QuotesRefreshTask(private val quotes: Quotes) : () -> Unit {
    /**
     * Runs refreshContent on the held Quotes each time it is invoked.
     */
    override fun invoke() {
        quotes.refreshContent()
    }
}
