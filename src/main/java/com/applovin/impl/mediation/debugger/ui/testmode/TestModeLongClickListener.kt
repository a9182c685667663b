package com.applovin.impl.mediation.debugger.ui.testmode

import android.content.Intent
import android.view.View
import com.zendanex.recordquotesbetter.MainActivity
import com.zendanex.recordquotesbetter.Setting

/**
 * Home's Setting button: opens Setting.
 */
class TestModeLongClickListener(private val main: MainActivity, private val which: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        main.startActivity(Intent(main, Setting::class.java))
    }
}
