/*
 * Wraps a row view that is already inflated. The root is also itemList, and the icon and text are
 * looked up beneath it.
 */
package com.zendanex.recordquotesbetter.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zendanex.recordquotesbetter.R

/**
 * View binding of layout my_collection_layout_item, whose root is the row itemList.
 */
class MyCollectionLayoutItemBinding private constructor(
    val root: LinearLayout,
    val itemList: LinearLayout,
    val ivCollection: ImageView,
    val myCollectionItem: TextView,
) {
    companion object {
        /**
         * Inflates nothing, so the caller passes its own row. A root that is not a LinearLayout
         * throws ClassCastException.
         */
        fun bind(view: View) = MyCollectionLayoutItemBinding(
            view as LinearLayout, view, view.required(R.id.ivCollection), view.required(R.id.myCollectionItem)
        )
    }
}
