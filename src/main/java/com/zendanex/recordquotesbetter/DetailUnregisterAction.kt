package com.zendanex.recordquotesbetter

/**
 * When called, it unregisters the Detail captured at construction from AppController.
 */
class DetailUnregisterAction(
    private val detail: Detail

): Function0<Unit> {
    override fun invoke() {
        AppController.getInstance().unregister(detail)
    }
}
