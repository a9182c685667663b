/*
 * Callback that, when invoked, binds the native ad on the owning MainActivity.
 */
package app.ui

import com.zendanex.recordquotesbetter.MainActivity

internal class AdCallback(private val owner: MainActivity) : () -> Unit {
    override fun invoke() {
        MainActivity.bindNativeAd(owner)
    }
}
