package com.zendanex.recordquotesbetter

/**
 * When called, it shows the MAX interstitial over the Detail captured at construction.
 */
class DetailUnregisterAction(
    private val detail: Detail

): Function0<Unit> {
    override fun invoke() {
        AppController.getInstance().showMaxInterstitial(detail)
    }
}
