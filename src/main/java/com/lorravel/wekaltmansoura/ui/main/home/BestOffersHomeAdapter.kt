/*
 * Shows home-screen offers as slider cards, each with the offer title, an image loaded by Glide
 * and an optional background colour. The adapter keeps the ArrayList passed to its constructor and
 * changes it in place, so every edit method also changes the caller's list before it notifies the
 * slider. Each view holder sets its click listener once, in init, and bind only refreshes the
 * content.
 */
package com.lorravel.wekaltmansoura.ui.main.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.islamkhsh.CardSliderAdapter
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemHomeOfferLayoutBinding
import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse

class BestOffersHomeAdapter<T>(
    private val mItemsList: ArrayList<HomeResponse.Data.Offer>,
    private val mItemClickListener: ((view: View, position: Int) -> Unit)
) : CardSliderAdapter<BestOffersHomeAdapter.BestOffersViewHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BestOffersViewHolder<T> {
        val binding =
            ItemHomeOfferLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BestOffersViewHolder(binding, mItemClickListener)
    }

    override fun bindVH(holder: BestOffersViewHolder<T>, position: Int) {
        // position is assumed to be within the bounds of mItemsList.
        holder.bind(mItemsList[position])
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    fun getItems(): List<HomeResponse.Data.Offer> {
        // Returns the live backing list, not a copy, so later edits show up in it.
        return mItemsList
    }

    fun deletetItem(position: Int) {
        // The item is removed first, then the adapter sends both a single-removal notice and a
        // full refresh.
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun addMoreItems(items: List<HomeResponse.Data.Offer>) {
        val cnt = items.size
        // Both branches give the old size: with 3 items and 2 new ones, positions 3 and 4 are
        // reported as inserted.
        val pos = if (mItemsList.size != 0) mItemsList.size else 0;
        mItemsList.addAll(items)
        notifyItemRangeInserted(pos, cnt)
    }

    fun setItems(items: List<HomeResponse.Data.Offer>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: HomeResponse.Data.Offer) {
        // The item is inserted at the front, so every existing item shifts down by one.
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    class BestOffersViewHolder<T>(
        var itemBinding: ItemHomeOfferLayoutBinding,
        mItemClickListener: ((view: View, position: Int) -> Unit)
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // adapterPosition is read when the click happens, and it is RecyclerView.NO_POSITION
            // (-1) if the holder has no position then.
            itemBinding.container.setOnClickListener { view: View ->
                mItemClickListener(
                    view,
                    adapterPosition
                )
            }
        }

        fun bind(data: HomeResponse.Data.Offer) {
            itemBinding.tvOfferName.text = data.title
            // An empty URL clears the Glide request, so a recycled card does not keep the previous
            // item's image.
            if (data.image.isNotEmpty())
                Glide.with(itemView.context)
                    .load(data.image)
                    .placeholder(R.drawable.new_logo)
                    .into(itemBinding.ivOffer)
            else
                Glide.with(itemView.context).clear(itemBinding.ivOffer)

            if (data.color != null)
                // Color.parseColor accepts strings such as "#RRGGBB" and throws
                // IllegalArgumentException for any string it cannot parse.
                itemBinding.cardCategory.setBackgroundColor(Color.parseColor(data.color))

        }
    }
}
