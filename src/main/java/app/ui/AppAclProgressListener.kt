/*
 * Copies each animation frame's value into the AppAcl progress indicator; the animator must
 * produce Int values or the cast fails.
 */
package app.ui

import android.animation.ValueAnimator
import com.zendanex.recordquotesbetter.AppAcl

internal class AppAclProgressListener(private val owner: AppAcl) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.appAcl.progressIndicator.progress = animation.animatedValue as Int
    }
}
