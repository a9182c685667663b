package app.ui

import com.zendanex.recordquotesbetter.Quotes

// 刷新任务
class QuotesRefreshTask(private val quotes: Quotes) : () -> Unit {
    /**
     * Redraws the second ad row (row 6) of the held Quotes each time it is invoked.
     */
    override fun invoke() {
        Quotes.notifySecondAd(quotes)
    }
}
