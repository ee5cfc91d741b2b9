/*
 * Feeds a card slider with one card per offer, and each card shows only the offer's image. The
 * adapter keeps the mutable offer list it was given, and each mutator below changes that list in
 * place, then sends a change notification so the slider redraws. bindVH hands the offer at a
 * position to a view holder, which loads the image and reports taps on its container to the click
 * callback along with the tapped position.
 */
package com.lorravel.wekaltmansoura.ui.main.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.islamkhsh.CardSliderAdapter
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemOffersByCategoryLayoutBinding
import com.lorravel.wekaltmansoura.models.OffersResponse.OffersResponse

class OfferItemsAdapter<T>(
    private val mItemsList: ArrayList<OffersResponse.Data.Offer>,
    private val mItemClickListener: (View, Int) -> Unit
) : CardSliderAdapter<OfferItemsAdapter.OfferItemsViewHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferItemsViewHolder<T> {
        val binding = ItemOffersByCategoryLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return OfferItemsViewHolder(
            binding, mItemClickListener
        )
    }

    override fun bindVH(holder: OfferItemsViewHolder<T>, position: Int) {
        holder.bind(mItemsList[position])
    }

    override fun getItemCount() = mItemsList.size

    fun getItems(): List<OffersResponse.Data.Offer> = mItemsList

    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun addMoreItems(items: List<OffersResponse.Data.Offer>) {
        // startRange is the list size before the append, whichever branch runs; with 4 items and 3
        // added, positions 4 to 6 are announced as inserted.
        val startRange: Int = if (mItemsList.size != 0) {
            mItemsList.size
        } else {
            0
        }
        mItemsList.addAll(items)
        notifyItemRangeInserted(startRange, items.size)
    }

    fun setItems(items: List<OffersResponse.Data.Offer>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: OffersResponse.Data.Offer) {
        // Inserting at the front shifts every existing position by one, so the whole list is
        // redrawn rather than one slot.
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    class OfferItemsViewHolder<T>(
        var itemBinding: ItemOffersByCategoryLayoutBinding,
        mItemClickListener: (View, Int) -> Unit,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.container.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time, so it reflects
                // the card's current place in the list.
                mItemClickListener.invoke(
                    it, adapterPosition
                )
            }
        }

        fun bind(offer: OffersResponse.Data.Offer) {

            // An empty image string skips the load, and the image view is left untouched.
            if (offer.image.isNotEmpty()) {
                Glide.with(itemView.context)
                    .load(offer.image)
                    .placeholder(R.drawable.new_logo)
                    .into(itemBinding.ivOffer)
            }

        }

    }
}
