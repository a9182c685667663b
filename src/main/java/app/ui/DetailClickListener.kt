/*
 * Registers DetailUnregisterAction as the close action, asks AppController for an interstitial,
 * and finishes Detail in the same call whether or not an ad appears.
 */
package app.ui

import android.view.View
import com.zendanex.recordquotesbetter.AppController
import com.zendanex.recordquotesbetter.Detail
import com.zendanex.recordquotesbetter.DetailUnregisterAction

/**
 * A back control of Detail: the same interstitial-then-finish step as Detail's back key.
 */
class DetailClickListener(private val detail: Detail) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Set before the show call, because showAdmobIfConfigured runs onAdClosed at once when no
        // ad is cached.
        AppController.getInstance().onAdClosed = DetailUnregisterAction(detail)
        AppController.getInstance().showAdmobIfConfigured(detail)
        detail.finish()
    }
}
