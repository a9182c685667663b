/*
 * Shows quote rows and native-ad rows in one list, choosing the layout from each QuotesData's
 * type. Quote rows show quotesContent text and forward clicks on it to the optional listener with
 * the layout position. Ad rows take their content from the shared AdManager. The row at layout
 * position 3 binds the newest NativeAd, and any other ad row gets the newest NateMaData's prebuilt
 * view. Each is fetched only while this adapter's nativeAd or nativeSlot field is still null, so
 * later binds reuse nothing new.
 */
package com.zendanex.recordquotesbetter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.AdPlacementHelper
import app.ui.NateMaData
import app.ui.QuotesData
import com.zendanex.recordquotesbetter.databinding.QuotesLayoutItemBinding
import com.zendanex.recordquotesbetter.databinding.QuotesNateLayoutItemBinding

class QuotesAdapter(
    data: ArrayList<QuotesData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This references the caller's list rather than copying it.
     */
    private val items: List<QuotesData> = data

    var listener: QuoteClickListener? = null

    // ── ViewHolders ───────────────────────────────────────────────────────────

    inner class QuotesViewHolder( val binding: QuotesLayoutItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            binding.quotesItemContent.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            val l = listener
            if (l != null) {
                val step = this.layoutPosition
                l.onItemClick(view, step)
            }
        }
    }

    inner class NativeAdViewHolder( val binding: QuotesNateLayoutItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root)

    // ── State ─────────────────────────────────────────────────────────────────

    var nativeSlot: NateMaData? = null
    var adPlacementHelper: AdPlacementHelper? = null
    var nativeAd: com.google.android.gms.ads.nativead.NativeAd? = null

    // ── RecyclerView.Adapter ──────────────────────────────────────────────────

    override fun getItemCount(): Int = items.size

    /**
     * The item's type is passed straight through to onCreateViewHolder as viewType.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 2 is a quote row; for example, type 0 or 1 gets the ad layout.
        return if (viewType == 2) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.quotes_layout_item, parent, false)
            QuotesViewHolder(QuotesLayoutItemBinding.bind(view))
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.quotes_nate_layout_item, parent, false)
            NativeAdViewHolder(QuotesNateLayoutItemBinding.bind(view))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is QuotesViewHolder -> {
                val item = items[position]
                // A null quotesContent is shown as an empty string.
                holder.binding.quotesItemContent.text = item.quotesContent ?: ""
            }

            is NativeAdViewHolder -> {
                // Layout position 3 gets a NativeAd bound into itemNat; ad rows at any other
                // position get a prebuilt view from a NateMaData.
                val pos = holder.getLayoutPosition()
                val vh = holder
                if (pos == 3) {
                    // The newest ad is read without being removed from AdManager's list. After
                    // nativeAd is set, later binds at position 3 do not set an ad.
                    if (nativeAd == null) {
                        val adList: MutableList<com.google.android.gms.ads.nativead.NativeAd> =
                            AdManager.getInstance().nativeAds
                        val s = (if (adList.isEmpty()) null
                        else adList.last())
                        nativeAd = s
                        val na = s
                        if (na != null) {
                            vh.binding.itemNat.setNativeAd(na)
                        }
                    }
                } else {
                    // Once nativeSlot holds a NateMaData, ad rows bound later at positions other
                    // than 3 keep whatever views they already have.
                    if (null == nativeSlot) {
                        val adList: MutableList<app.ui.NateMaData> =
                            AdManager.getInstance().nativeHolders
                        val n = if (adList.isEmpty()) null
                        else adList.last()
                        if (n != null) {
                            nativeSlot = n
                            val a = n.nativeAdView
                            if (a != null) {
                                val c = vh.binding.root
                                // Existing children are cleared so the ad view replaces the row's
                                // layout. addView requires that the ad view has no current parent.
                                c.removeAllViews()
                                c.addView(a)
                            }
                        }
                    }
                }
            }
        }
    }

    // ── Listener ──────────────────────────────────────────────────────────────

    fun setClickListener(itemClickListener: QuoteClickListener) {
        // This does the same as assigning listener directly.
        listener = itemClickListener
    }

    // Gets the clicked view (may be null) and the row's layout position
    fun interface QuoteClickListener {
        fun onItemClick(view: View?, position: Int)
    }
}
