/*
 * Backs a list of offer categories, one card per category, with the category title and a nested
 * list of that category's offers. bindVH builds a fresh OfferItemsAdapter for each bound card,
 * picks its layout manager from the offer count and fills it with the category's offers. A tap on
 * a nested offer card is routed back to OffersFragment.openProducts with that offer's id. The
 * mutators work in place on the category list passed in and notify the slider after each change.
 */
package com.lorravel.wekaltmansoura.ui.main.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.islamkhsh.CardSliderAdapter
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemCategoryOfferLayoutBinding
import com.lorravel.wekaltmansoura.models.OffersResponse.OffersResponse

class OffersAdapter<T>(
    val offersFragment: OffersFragment,
    private val mItemsList: ArrayList<OffersResponse.Data>,
    private val mItemClickListener: (View, Int) -> Unit
) : CardSliderAdapter<OffersAdapter.OffersViewHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersViewHolder<T> {
        val binding = ItemCategoryOfferLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return OffersViewHolder(
            binding, mItemClickListener
        )
    }

    override fun bindVH(holder: OffersViewHolder<T>, position: Int) {
        holder.bind(mItemsList[position])

        // Declared lateinit before being assigned so the click lambda can refer to the adapter it
        // is passed to; the lambda runs only on a tap, after the variable is set.
        lateinit var offerItemsAdapter: OfferItemsAdapter<Any>
        offerItemsAdapter =
            OfferItemsAdapter(arrayListOf(), { view, i ->
                when (view.id) {
                    // Only taps on an offer card's container open products, and i indexes the
                    // nested adapter's own list, not the category list.
                    R.id.container -> {
                        offersFragment.openProducts(offerItemsAdapter.getItems().get(i).id)
                    }

                }

            })

        // Zero or one offer gets a single horizontal row; two or more get a two-column grid, so
        // five offers fill three rows.
        holder.itemBinding.rvOffersByCategory.layoutManager =
            if (mItemsList.get(position).offers.size <= 1) {
                LinearLayoutManager(
                    holder.itemBinding.rvOffersByCategory.context,
                    RecyclerView.HORIZONTAL, false
                )
            } else {
                GridLayoutManager(holder.itemBinding.rvOffersByCategory.context, 2)
            }
        holder.itemBinding.rvOffersByCategory.adapter = offerItemsAdapter

        // Items are added to the nested adapter's own list after it is attached to the
        // RecyclerView, and setItems then redraws it in full.
        offerItemsAdapter.setItems(mItemsList.get(position).offers)

    }

    override fun getItemCount() = mItemsList.size

    fun getItems(): List<OffersResponse.Data> = mItemsList

    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun addMoreItems(items: List<OffersResponse.Data>) {
        val startRange: Int = if (mItemsList.size != 0) {
            mItemsList.size
        } else {
            0
        }
        mItemsList.addAll(items)
        notifyItemRangeInserted(startRange, items.size)
    }

    fun setItems(items: List<OffersResponse.Data>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: OffersResponse.Data) {
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    class OffersViewHolder<T>(
        var itemBinding: ItemCategoryOfferLayoutBinding,
        mItemClickListener: (View, Int) -> Unit,
    ) : RecyclerView.ViewHolder(itemBinding.root) {


        fun bind(offer: OffersResponse.Data) {
            itemBinding.tvCategory.text = offer.title
        }

    }
}
