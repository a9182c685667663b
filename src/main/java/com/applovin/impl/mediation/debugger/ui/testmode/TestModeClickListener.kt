package com.applovin.impl.mediation.debugger.ui.testmode

import android.content.Intent
import android.view.View
import com.zendanex.recordquotesbetter.MainActivity
import com.zendanex.recordquotesbetter.MyCollection

/**
 * Home's My Collection button: opens My Collection.
 */
class TestModeClickListener(private val main: MainActivity, private val which: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        main.startActivity(Intent(main, MyCollection::class.java))
    }
}
