/*
 * Inflates activity_app_start without a parent and exposes its progress bar. The same root object
 * is passed as both root and rootLayout.
 */
package com.zendanex.recordquotesbetter.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zendanex.recordquotesbetter.R

/**
 * View binding of layout activity_app_start, whose root is rootLayout.
 */
class ActivityAppStartBinding private constructor(
    val root: LinearLayout,
    val progressIndicator: LinearProgressIndicator,
    val rootLayout: LinearLayout,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityAppStartBinding {
            // The cast comes first, so a root of another type fails before the progress lookup.
            val root = inflater.inflate(R.layout.activity_app_start, null, false) as LinearLayout
            return ActivityAppStartBinding(root, root.required(R.id.progressIndicator), root)
        }
    }
}
