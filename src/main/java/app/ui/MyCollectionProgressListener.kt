/*
 * Copies each animation frame's value into the MyCollection progress bar; the animator must
 * produce Int values or the cast fails.
 */
package app.ui

import android.animation.ValueAnimator
import com.zendanex.recordquotesbetter.MyCollection

internal class MyCollectionProgressListener(private val owner: MyCollection) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.myCollection.progressBar.progress = animation.animatedValue as Int
    }
}
