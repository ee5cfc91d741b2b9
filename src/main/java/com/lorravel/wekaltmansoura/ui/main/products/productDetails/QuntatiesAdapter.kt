/*
 * Lists a product's quantity options in a card slider and shows only each option's name. The
 * adapter holds the caller's ArrayList and edits it in place. setItems replaces its contents,
 * addItem prepends, addMoreItems appends with a ranged insert notice, and deletetItem removes by
 * index. Every change is followed by a refresh call so the slider redraws.
 */
package com.lorravel.wekaltmansoura.ui.main.products.productDetails

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.github.islamkhsh.CardSliderAdapter
import com.lorravel.wekaltmansoura.databinding.ItemQuantityLayoutBinding
import com.lorravel.wekaltmansoura.models.ProductDetailsResponse.ProductDetailsResponse

class QuntatiesAdapter<T>(private val mItemsList: ArrayList<ProductDetailsResponse.Data.Item>, private val mItemClickListener: (View, Int) -> Unit) :
    CardSliderAdapter<QuntatiesAdapter.QuantitesViewHolder<T>>() {

    override fun bindVH(holder: QuantitesViewHolder<T>, position: Int) {
        holder.bind(mItemsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuantitesViewHolder<T> {
        val binding: ItemQuantityLayoutBinding = ItemQuantityLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return QuantitesViewHolder(binding, mItemClickListener)
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    fun getItems(): List<ProductDetailsResponse.Data.Item> {
        return mItemsList
    }

    fun deletetItem(position: Int) {
        // removeAt throws IndexOutOfBoundsException for a position outside 0 until size, before
        // any notify call runs.
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun addMoreItems(items: List<ProductDetailsResponse.Data.Item>) {
        // New items go after the existing ones, so with 4 held and 3 added, positions 4 to 6 are
        // announced as inserted.
        val startPosition = if (mItemsList.size != 0) mItemsList.size else 0
        mItemsList.addAll(items)
        notifyItemRangeInserted(startPosition, items.size)
    }

    fun setItems(items: List<ProductDetailsResponse.Data.Item>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: ProductDetailsResponse.Data.Item) {
        // Prepending shifts every existing item one place later, and the whole slider is redrawn.
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    class QuantitesViewHolder<out T>(var itemBinding: ItemQuantityLayoutBinding, mItemClickListener: (View, Int) -> Unit) :
        RecyclerView.ViewHolder(itemBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: ProductDetailsResponse.Data.Item) {
            // The name is rewritten on every bind, so a recycled card never keeps the previous
            // item's text.
            itemBinding.tvName.text = item.name

        }
    }


}
