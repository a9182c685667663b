/*
 * Inflates activity_quotes without a parent and resolves the back button, title, list, progress
 * bar and the loading and content containers by id. It fails on the first id that is missing, and
 * each call returns a new view tree.
 */
package databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zendanex.recordquotesbetter.R
import com.zendanex.recordquotesbetter.databinding.required

/**
 * View binding of layout activity_quotes, as the build's view binding would write it.
 */
class ActivityQuotesBinding private constructor(
    val root: LinearLayout,
    val backPressed: ImageView,
    val content: LinearLayout,
    val loading: LinearLayout,
    val progressIndicator: LinearProgressIndicator,
    val quotesList: RecyclerView,
    val titleName: TextView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityQuotesBinding {
            // With a null parent, the root's own layout attributes are not turned into layout
            // params at this point.
            val root = inflater.inflate(R.layout.activity_quotes, null, false)
            // Arguments follow the constructor's order, and each required call takes its view type
            // from the matching parameter.
            return ActivityQuotesBinding(
                root as LinearLayout, root.required(R.id.backPressed), root.required(R.id.content),
                root.required(R.id.loading), root.required(R.id.progressIndicator),
                root.required(R.id.quotesList), root.required(R.id.titleName)
            )
        }
    }
}
