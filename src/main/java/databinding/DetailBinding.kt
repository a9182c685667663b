/*
 * Inflates the detail layout without a parent and resolves both back controls, the collect button
 * and the quote text by id. A missing id throws a NullPointerException naming it.
 */
package databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zendanex.recordquotesbetter.R
import com.zendanex.recordquotesbetter.databinding.required

/**
 * View binding of layout detail, as the build's view binding would write it.
 */
class DetailBinding private constructor(
    val root: LinearLayout,
    val backButton: Button,
    val backPressed: ImageView,
    val collectButton: Button,
    val quoteText: TextView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): DetailBinding {
            val root = inflater.inflate(R.layout.detail, null, false)
            // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
            return DetailBinding(
                root as LinearLayout, root.required(R.id.backButton), root.required(R.id.backPressed),
                root.required(R.id.collectButton), root.required(R.id.quoteText)
            )
        }
    }
}
