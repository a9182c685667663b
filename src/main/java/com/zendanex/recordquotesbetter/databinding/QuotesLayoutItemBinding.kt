/*
 * Wraps a row view that is itself the quote's TextView, so root and quotesItemContent are one
 * object and no child lookup is done.
 */
package com.zendanex.recordquotesbetter.databinding

import android.view.View
import android.widget.TextView

/**
 * View binding of layout quotes_layout_item, whose root is the quote's text view.
 */
class QuotesLayoutItemBinding private constructor(val root: TextView, val quotesItemContent: TextView) {
    companion object {
        fun bind(view: View) = QuotesLayoutItemBinding(view as TextView, view)
    }
}
