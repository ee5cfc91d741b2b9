/*
 * Feeds product images into a card slider, one image per page, and loads each image by URL with
 * Glide. The adapter holds the caller's ArrayList and edits it in place. setItems, addItem and
 * deletetItem change that list and then tell the slider to refresh. bindVH hands one image to its
 * view holder, and each holder forwards taps on its container to the shared listener with its
 * current position.
 */
package com.lorravel.wekaltmansoura.ui.main.products.productDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.islamkhsh.CardSliderAdapter
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemProductSliderLayoutBinding
import com.lorravel.wekaltmansoura.models.ProductDetailsResponse.ProductDetailsResponse

class CardSliderProductAdapter<T>(private val mItemsList: ArrayList<ProductDetailsResponse.Data.Image>, private val mItemClickListener: (View, Int) -> Unit) :
    CardSliderAdapter<CardSliderProductAdapter.CardSliderProductViewHolder<T>>() {

    /**
     * Pages are bound through bindVH, the hook that CardSliderAdapter declares, rather than
     * through onBindViewHolder.
     */
    override fun bindVH(holder: CardSliderProductViewHolder<T>, position: Int) {
        holder.bind(mItemsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardSliderProductViewHolder<T> {
        val binding: ItemProductSliderLayoutBinding = ItemProductSliderLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CardSliderProductViewHolder(binding, mItemClickListener)
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    fun getItems(): List<ProductDetailsResponse.Data.Image> {
        return mItemsList
    }

    fun deletetItem(position: Int) {
        // An index outside 0 until size throws IndexOutOfBoundsException before the slider is
        // notified.
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }



    fun setItems(items: List<ProductDetailsResponse.Data.Image>) {
        // The list is cleared and refilled rather than replaced, so the list the caller passed in
        // changes along with it.
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: ProductDetailsResponse.Data.Image) {
        // The new image goes in front, so it becomes the first page and every other page moves one
        // place later.
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    class CardSliderProductViewHolder<out T>(var itemBinding: ItemProductSliderLayoutBinding, mItemClickListener: (View, Int) -> Unit) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // The position is read at tap time, so it matches the page this holder shows at that
            // moment.
            itemBinding.container.setOnClickListener { mItemClickListener(it, adapterPosition) }

        }

        fun bind(data: ProductDetailsResponse.Data.Image) {
            // An empty URL starts no Glide load and clears the picture a recycled page showed. A
            // non-empty one shows new_logo until the image arrives.
            if (data.image.isNotEmpty()){
                Glide.with(itemView.context).load(data.image)
                    .placeholder(R.drawable.new_logo).into(itemBinding.ivShape)
            } else {
                Glide.with(itemView.context).clear(itemBinding.ivShape)
            }

        }
    }

}
