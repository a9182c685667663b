/*
 * Inflates activity_app_acl without a parent and looks up progressIndicator by id. required throws
 * a NullPointerException naming the id if that view is absent.
 */
package com.zendanex.recordquotesbetter.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zendanex.recordquotesbetter.R

/**
 * View binding of layout activity_app_acl, as the build's view binding would write it.
 */
class ActivityAppAclBinding private constructor(
    val root: LinearLayout,
    val progressIndicator: LinearProgressIndicator,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityAppAclBinding {
            val root = inflater.inflate(R.layout.activity_app_acl, null, false)
            // The cast throws ClassCastException unless the layout's root is a LinearLayout.
            return ActivityAppAclBinding(root as LinearLayout, root.required(R.id.progressIndicator))
        }
    }
}
