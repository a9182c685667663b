package app.ui

import com.zendanex.recordquotesbetter.Quotes

// 重新加载任务
class QuotesReloadTask(private val quotes: Quotes) : () -> Unit {
    /**
     * Does the same as QuotesRefreshTask: calls refreshContent on the held Quotes.
     */
    override fun invoke() {
        quotes.refreshContent()
    }
}
