/*
 * Inflates activity_setting detached and looks up its child views by id. The first missing id
 * throws a NullPointerException naming it, so the layout must keep every one of these ids under a
 * LinearLayout root.
 */
package com.zendanex.recordquotesbetter.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zendanex.recordquotesbetter.R

/**
 * View binding of layout activity_setting, as the build's view binding would write it.
 */
class ActivitySettingBinding private constructor(
    val root: LinearLayout,
    val aboutUs: TextView,
    val backPressed: ImageView,
    val maNateItem: FrameLayout,
    val rateUs: TextView,
    val share: TextView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivitySettingBinding {
            val root = inflater.inflate(R.layout.activity_setting, null, false)
            // Arguments follow the constructor's order, and each required call takes its view type
            // from the matching parameter.
            return ActivitySettingBinding(
                root as LinearLayout, root.required(R.id.aboutUs), root.required(R.id.backPressed),
                root.required(R.id.maNateItem), root.required(R.id.rateUs), root.required(R.id.share)
            )
        }
    }
}
