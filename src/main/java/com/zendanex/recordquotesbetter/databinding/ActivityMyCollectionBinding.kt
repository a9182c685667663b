package com.zendanex.recordquotesbetter.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zendanex.recordquotesbetter.R

/**
 * View binding of layout activity_my_collection, built by MyCollection from its checked views.
 */
class ActivityMyCollectionBinding(
    val root: LinearLayoutCompat,
    val backPressed: ImageView,
    val collectList: RecyclerView,
    val content: LinearLayoutCompat,
    val loading: LinearLayoutCompat,
    val progressBar: LinearProgressIndicator,
    val tipsText: AppCompatTextView,
    val title: TextView,
    val titleTop: LinearLayoutCompat,
) {
    /** Shown when the collection can't be read. */
    val noNetwork: View
        get() = root.required(R.id.noNetwork)
}
