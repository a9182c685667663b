/*
 * Shows a list of quotes, putting each QuotesData's quotesContent into a row's text view. Each
 * row's itemList and ivCollection views share one click handler. That handler passes the clicked
 * view and the row's layout position to the optional listener.
 */
package com.zendanex.recordquotesbetter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.QuotesData
import com.zendanex.recordquotesbetter.databinding.MyCollectionLayoutItemBinding

class QuoteAdapter(
    data: ArrayList<QuotesData>
) : RecyclerView.Adapter<QuoteAdapter.MyCollectionViewHolder>() {

    /**
     * This holds the caller's list itself, not a copy, so later changes to it show up in the rows
     * once RecyclerView is notified.
     */
    private val items: List<QuotesData> = data

    var listener: ItemClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType1: Int): MyCollectionViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.my_collection_layout_item, parent, false)
        val binding = MyCollectionLayoutItemBinding.bind(view)
        return MyCollectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyCollectionViewHolder, position: Int) {
        val it = items[position]
        holder.binding.myCollectionItem.text = it.quotesContent
    }

inner class MyCollectionViewHolder(
     val binding: MyCollectionLayoutItemBinding
     ) : RecyclerView.ViewHolder(binding.root),
    View.OnClickListener {
    init {
        binding.itemList.setOnClickListener(this)
        binding.ivCollection.setOnClickListener(this)
    }

    /**
     * Clicks are dropped while no listener is set.
     */
    override fun onClick(v: View?) {
        val l = listener
        if (l != null) {
            // The layout position is the row's place as currently drawn, which can differ from the
            // adapter position during pending updates.
            val step = this.layoutPosition
            l.onItemClick(v, step)
        }
    }
}

    // Gets the clicked view (may be null) and the row's layout position
    fun interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

}
