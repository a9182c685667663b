package com.zendanex.recordquotesbetter.databinding

import android.view.View
import androidx.viewbinding.ViewBindings

/** The child view with this id, as a view binding requires it. */
fun <T : View> View.required(id: Int): T = ViewBindings.findChildViewById(this, id)
    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
