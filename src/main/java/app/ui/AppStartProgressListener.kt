/*
 * Copies each animation frame's value into the AppStart progress indicator; the animator must
 * produce Int values or the cast fails.
 */
package app.ui

import android.animation.ValueAnimator
import com.zendanex.recordquotesbetter.AppStart

internal class AppStartProgressListener(private val owner: AppStart) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.appStartBinding.progressIndicator.progress = animation.animatedValue as Int
    }
}
