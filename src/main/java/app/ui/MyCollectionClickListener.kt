/*
 * Starts MyCollection from MainActivity with an explicit intent. MainActivity is not finished, so
 * back returns to it.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.zendanex.recordquotesbetter.MainActivity
import com.zendanex.recordquotesbetter.MyCollection

/**
 * Home's My Collection button: opens My Collection.
 */
class MyCollectionClickListener(private val main: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        main.startActivity(Intent(main, MyCollection::class.java))
    }
}
