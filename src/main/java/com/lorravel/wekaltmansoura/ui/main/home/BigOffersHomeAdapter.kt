/*
 * Shows large offer banners in a plain RecyclerView.Adapter, each row holding only an image loaded
 * by Glide. Like BestOffersHomeAdapter, it uses the constructor's ArrayList as its backing list,
 * and the edit methods change that list in place before notifying the RecyclerView. The click
 * listener is attached once per holder and reports the holder's adapter position at the moment of
 * the click.
 */
package com.lorravel.wekaltmansoura.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemHomeBigOfferLayoutBinding
import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse

class BigOffersHomeAdapter<T>(
    private val mItemsList: ArrayList<HomeResponse.Data.HugeOffer>,
    private val mItemClickListener: ((view: View, position: Int) -> Unit)
) : RecyclerView.Adapter<BigOffersHomeAdapter.BigOffersHomeViewHolder<T>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BigOffersHomeViewHolder<T> {
        val binding =
            ItemHomeBigOfferLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BigOffersHomeViewHolder(binding, mItemClickListener)
    }

    override fun onBindViewHolder(holder: BigOffersHomeViewHolder<T>, position: Int) {
        // Binding goes through the standard onBindViewHolder here, not through a slider hook.
        holder.bind(mItemsList[position])
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    fun getItems(): List<HomeResponse.Data.HugeOffer> {
        // Exposes the backing list itself, so it reflects later additions and removals.
        return mItemsList
    }

    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        // After the list shrinks, the adapter sends a targeted removal notice and then a full
        // refresh.
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun addMoreItems(items: List<HomeResponse.Data.HugeOffer>) {
        val cnt = items.size
        // pos is the size before the insert either way: with 5 items and 3 new ones, positions 5
        // to 7 are reported.
        val pos = if (mItemsList.size != 0) mItemsList.size else 0;
        mItemsList.addAll(items)
        notifyItemRangeInserted(pos, cnt)
    }

    fun setItems(items: List<HomeResponse.Data.HugeOffer>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        // The contents are replaced in place, so the list reference stays the same.
        notifyDataSetChanged()
    }

    fun addItem(item: HomeResponse.Data.HugeOffer) {
        mItemsList.add(0, item)
        // A front insert shifts every position, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    class BigOffersHomeViewHolder<T>(
        var itemBinding: ItemHomeBigOfferLayoutBinding,
        mItemClickListener: ((view: View, position: Int) -> Unit)
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // Clicks are taken on the container view rather than on the item root.
            itemBinding.container.setOnClickListener { view: View ->
                mItemClickListener(
                    view,
                    adapterPosition
                )
            }
        }

        fun bind(data: HomeResponse.Data.HugeOffer) {
            // An empty URL cancels any load and clears the banner, so a recycled row shows no
            // stale image.
            if (data.image.isNotEmpty())
                Glide.with(itemView.context)
                    .load(data.image)
                    .placeholder(R.drawable.new_logo)
                    .into(itemBinding.ivBannerOffer)
            else
                Glide.with(itemView.context).clear(itemBinding.ivBannerOffer)
        }
    }

}
