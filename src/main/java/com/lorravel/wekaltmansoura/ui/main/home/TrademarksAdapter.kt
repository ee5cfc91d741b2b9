/*
 * Shows brand images as cards in a CardSliderAdapter carousel, binding each card from the brand at
 * its position in a list the adapter holds and changes in place. Each card forwards clicks on its
 * container to one shared callback with the clicked view and the card's current position. The list
 * methods edit the list first and then notify the slider.
 */
package com.lorravel.wekaltmansoura.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.islamkhsh.CardSliderAdapter
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemTradeMarkLayoutBinding
import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse

/**
 * The list passed in is the one the adapter edits, so the caller's reference sees every change.
 */
class TrademarksAdapter<T>(
    private val mItemsList: ArrayList<HomeResponse.Data.Brand>,
    private val mItemClickListener: (view: View, pos: Int) -> Unit
) :
    CardSliderAdapter<TrademarksAdapter.TrademarksViewHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrademarksViewHolder<T> {
        val itemBinding: ItemTradeMarkLayoutBinding = ItemTradeMarkLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return TrademarksViewHolder(itemBinding, mItemClickListener)
    }

    /**
     * CardSliderAdapter calls bindVH to bind each card.
     */
    override fun bindVH(holder: TrademarksViewHolder<T>, position: Int) {
        holder.bind(mItemsList[position])
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun getItems(): List<HomeResponse.Data.Brand> {
        return this.mItemsList
    }

    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }



    fun addMoreItems(items: List<HomeResponse.Data.Brand>) {
        // Both branches give the size before the add; e.g. 4 brands plus 2 new notifies an insert
        // at index 4 of count 2.
        var itemCount = 0
        itemCount = if (mItemsList.size != 0) {
            mItemsList.size
        } else {
            0
        }
        mItemsList.addAll(items)
        notifyItemRangeInserted(itemCount, items.size)
    }

    fun setItems(items: List<HomeResponse.Data.Brand>) {
        this.mItemsList.clear()
        this.mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: HomeResponse.Data.Brand) {
        // Adding at index 0 shifts every existing position, so the whole list is refreshed.
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////// View Holder Class /////////////////////////////////////////
    class TrademarksViewHolder<T>(
        itemBinding: ItemTradeMarkLayoutBinding,
        mItemClickListener: (view: View, pos: Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        var itemBinding: ItemTradeMarkLayoutBinding

        init {
            this.itemBinding = itemBinding
            // adapterPosition is read when the click happens, so it matches the card the recycled
            // holder currently shows.
            this.itemBinding.container.setOnClickListener {
                mItemClickListener(it, adapterPosition)
            }

        }

        fun bind(data: HomeResponse.Data.Brand) {
            // An empty image URL leaves the ImageView untouched.
            if (data.image.isNotEmpty())
                Glide.with(itemView.context).load(data.image)
                    .placeholder(R.drawable.new_logo).into(itemBinding.ivTrademark)
        }
    }
    ///////////////////////////////////////////////////////////////////////////////////////////////
}
