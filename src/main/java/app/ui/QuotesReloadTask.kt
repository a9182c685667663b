package app.ui

import com.zendanex.recordquotesbetter.Quotes

// 重新加载任务
class QuotesReloadTask(private val quotes: Quotes) : () -> Unit {
    /**
     * Does the same as QuotesRefreshTask: redraws the second ad row of the held Quotes.
     */
    override fun invoke() {
        Quotes.notifySecondAd(quotes)
    }
}
