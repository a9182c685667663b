/*
 * Wraps an inflated ad row: it casts the root to FrameLayout and finds the NativeAdView under it,
 * throwing if itemNat is missing.
 */
package com.zendanex.recordquotesbetter.databinding

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.zendanex.recordquotesbetter.R

/**
 * View binding of layout quotes_nate_layout_item, as the build's view binding would write it.
 */
class QuotesNateLayoutItemBinding private constructor(val root: FrameLayout, val itemNat: NativeAdView) {
    companion object {
        fun bind(view: View) = QuotesNateLayoutItemBinding(view as FrameLayout, view.required(R.id.itemNat))
    }
}
