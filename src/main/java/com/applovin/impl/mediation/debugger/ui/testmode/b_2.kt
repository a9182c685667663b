package com.applovin.impl.mediation.debugger.ui.testmode

import app.ui.DetailClickListener
import com.zendanex.recordquotesbetter.Detail

/**
 * Detail's back button: the same step as its other back controls.
 */
class b_2(detail: Detail, which: Int) : DetailClickListener(detail, which)
