/*
 * Feeds a card slider with ad banners, showing one Glide-loaded image per card. The constructor's
 * ArrayList is the backing store: deletetItem, setItems and addItem change it directly and then
 * notify the slider, and getItems returns it as is. Each holder gets its click listener once, when
 * it is created, and passes the clicked view and its current adapter position.
 */
package com.lorravel.wekaltmansoura.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.islamkhsh.CardSliderAdapter
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemHomeSliderLayoutBinding
import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse

class CardSliderAdHomeAdapter<T>(
    private val mItemsList: ArrayList<HomeResponse.Data.Ad>,
    private val mItemClickListener: ((view: View, position: Int) -> Unit)
) : CardSliderAdapter<CardSliderAdHomeAdapter.CardSliderAdHomeViewHolder<T>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CardSliderAdHomeViewHolder<T> {
        val binding =
            ItemHomeSliderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardSliderAdHomeViewHolder(binding, mItemClickListener)
    }

    /**
     * CardSliderAdapter calls bindVH in place of onBindViewHolder.
     */
    override fun bindVH(holderAd: CardSliderAdHomeViewHolder<T>, position: Int) {
        holderAd.bind(mItemsList[position])
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    fun getItems(): List<HomeResponse.Data.Ad> {
        // Returns the same list instance the adapter edits; only the declared type is read-only.
        return mItemsList
    }

    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        // The removal is reported as a single item and then again as a full data change.
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun setItems(items: List<HomeResponse.Data.Ad>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: HomeResponse.Data.Ad) {
        // New ads go to index 0, so adding to [A, B] gives [new, A, B].
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }


    class CardSliderAdHomeViewHolder<T>(
        var itemBinding: ItemHomeSliderLayoutBinding,
        mItemClickListener: ((view: View, position: Int) -> Unit)
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // The position is -1 (NO_POSITION) if the click arrives while the holder is not tied
            // to adapter data.
            itemBinding.container.setOnClickListener { view: View ->
                mItemClickListener(
                    view,
                    adapterPosition
                )
            }
        }


        fun bind(data: HomeResponse.Data.Ad) {
            // Only a non-empty URL starts a load, and the new_logo placeholder shows until Glide
            // finishes.
            if (data.image.isNotEmpty())
                Glide.with(itemView.context)
                    .load(data.image)
                    .placeholder(R.drawable.new_logo)
                    .into(itemBinding.ivShape)
        }
    }
}
