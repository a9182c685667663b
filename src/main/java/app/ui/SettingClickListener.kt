/*
 * Starts Setting from MainActivity with an explicit intent. MainActivity is not finished, so back
 * returns to it.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.zendanex.recordquotesbetter.MainActivity
import com.zendanex.recordquotesbetter.Setting

/**
 * Home's Setting button: opens Setting.
 */
class SettingClickListener(private val main: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        main.startActivity(Intent(main, Setting::class.java))
    }
}
