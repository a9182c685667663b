/*
 * Copies each frame of an integer ValueAnimator into the Quotes screen's progress indicator. The
 * animator must produce Int values, or the cast throws.
 */
package app.ui

import android.animation.ValueAnimator
import com.zendanex.recordquotesbetter.Quotes

// 进度条动画更新监听器
class QuotesProgressListener(private val quotes: Quotes) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 更新进度条
        val value = animation.animatedValue as Int
        quotes.quotesActivity.progressIndicator.progress = value
    }
}
