/*
 * Shows favourite products as swipeable rows, one view holder per row, built over a product list
 * that the adapter edits in place. Each holder sets its click listeners once, when created. Clicks
 * on the row body, the add-to-cart label and the delete area all go to one callback with the
 * tapped view and its current position, so the caller tells them apart by view id. The list
 * methods change the backing list and then tell the RecyclerView what changed.
 */
package com.lorravel.wekaltmansoura.ui.main.more.favourite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.Localization
import com.lorravel.wekaltmansoura.databinding.ItemFavouriteLayoutBinding
import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse.Data.Product

/**
 * The list given here is the one the adapter edits, so the caller's reference sees every add,
 * remove and clear made through these methods.
 */
class FavouriteAdapter<T : Any>(
    private val mItemsList: ArrayList<Product>,
    private val mItemClickListener: (view: View, position: Int) -> Unit
) :

    RecyclerView.Adapter<FavouriteAdapter.FavouriteViewHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteViewHolder<T> {
        val binding =
            ItemFavouriteLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavouriteViewHolder(binding, mItemClickListener)
    }

    override fun onBindViewHolder(
        holder: FavouriteViewHolder<T>,
        position: Int
    ) {
        holder.bind(mItemsList[position])
        // The swipe edge follows the layout direction of the current language
        val locale = Localization(holder.itemView.context).currentLanguage
        // Only the exact value "en" gets the right edge. Any other language value gets the left
        // edge.
        if (locale == "en"){
            holder.itemBinding.swipe.setDragEdge(SwipeRevealLayout.DRAG_EDGE_RIGHT)
        }else{
            holder.itemBinding.swipe.setDragEdge(SwipeRevealLayout.DRAG_EDGE_LEFT)
        }
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    /**
     * Returns the backing list itself, not a copy, so later edits show through this reference.
     */
    fun getItems(): List<Product> {
        return mItemsList
    }

    /**
     * The position must lie between 0 and size minus 1, or removeAt throws
     * IndexOutOfBoundsException before anything is notified.
     */
    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun addMoreItems(items: List<Product>) {
        // Both branches give the old size: with 10 items and 5 added, rows 10 to 14 are reported
        // as inserted.
        val startIndex = if (mItemsList.size != 0) {
            mItemsList.size
        } else {
            0
        }
        mItemsList.addAll(items)
        notifyItemRangeInserted(startIndex, items.size)
    }

    fun setItems(items: List<Product>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: Product) {
        // New items go to the top, at index 0, so every existing row moves down by one.
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    /**
     * The listener is captured once per holder, not on each bind, so a recycled holder keeps the
     * same click wiring.
     */
    class FavouriteViewHolder<T : Any>(
        var itemBinding: ItemFavouriteLayoutBinding,
        mItemClickListener: (view: View, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.container.setOnClickListener {
                // Position is read when clicked, not at bind time, so it reflects removals made
                // since the row was bound; a row on its way out (NO_POSITION) ignores the tap.
                if (adapterPosition != RecyclerView.NO_POSITION) mItemClickListener.invoke(it, adapterPosition)
            }

            itemBinding.tvAddToCart.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) mItemClickListener.invoke(it, adapterPosition)
            }

            itemBinding.relativeDelete.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) mItemClickListener.invoke(it, adapterPosition)
            }
        }

        fun bind(
            product: Product
        ) {
            // With a null or empty image no load starts, and the view keeps the drawable it
            // already has.
            if (!product.image.isNullOrEmpty())
                Glide.with(itemView.context).load(product.image).into(itemBinding.ivProduct)
            itemBinding.tvProductName.text = product.name
            // The price is joined as text to the currency string, for example "120" followed by a
            // space and the currency.
            itemBinding.tvPrice.text = product.price + " " + itemView.context.getString(R.string.currency)
            itemBinding.tvCategory.text = product.category?.name
            // Discount is compared as text. Only exactly "0.0" hides the old price, so "0" or
            // "0.00" would show it.
            if (product.discount == "0.0"){
                itemBinding.tvPriceBefore.visibility = View.GONE
            }else{
                itemBinding.tvPriceBefore.visibility = View.VISIBLE
                itemBinding.tvPriceBefore.text = product.before_discount + " " + itemView.context.getString(R.string.currency)
                itemBinding.tvPriceBefore.setBackgroundResource(R.drawable.strike)
            }
        }
    }
}
