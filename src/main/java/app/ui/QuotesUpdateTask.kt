package app.ui

import com.zendanex.recordquotesbetter.Quotes

// 更新任务
class QuotesUpdateTask(private val quotes: Quotes) : () -> Unit {
    /**
     * Redraws the first ad row (row 3) of the held Quotes through notifySync.
     */
    override fun invoke() {
        quotes.notifySync()
    }
}
