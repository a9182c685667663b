/*
 * Callback that, when invoked, shows the Setting screen's native ad.
 */
package app.ui

import com.zendanex.recordquotesbetter.Setting

internal class SettingSaveAction(private val owner: Setting) : () -> Unit {
    override fun invoke() {
        owner.showNativeAd()
    }
}
