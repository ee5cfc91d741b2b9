/*
 * Shows the products being checked out as a scrolling list. The adapter owns a mutable list of
 * products and inflates one item binding per row. The view holder fills each row with the product
 * image (loaded with Glide), name, price with the currency suffix, category, quantity and, when
 * there is a discount, a struck-through earlier price. Every method that changes the list edits
 * the backing list first and then notifies RecyclerView, so rows are redrawn from the new
 * contents.
 */
package com.lorravel.wekaltmansoura.ui.main.cart.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemCheckoutLayoutBinding
import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse

/**
 * mItemsList is mutated in place by every method below, and getItems hands out this same instance
 * rather than a copy.
 */
class CheckoutItemsAdapter<T : Any>(
    private val mItemsList: ArrayList<HomeResponse.Data.Product>,
    private val mItemClickListener: (view: View, position: Int) -> Unit
) :
    RecyclerView.Adapter<CheckoutItemsAdapter.CheckItemsViewHolder<T>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CheckItemsViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself; passing parent
        // still gives the row its layout params.
        val binding = ItemCheckoutLayoutBinding.inflate(inflater, parent, false)
        return CheckItemsViewHolder(binding, mItemClickListener)
    }

    override fun onBindViewHolder(holder: CheckItemsViewHolder<T>, position: Int) {
        val item = mItemsList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = mItemsList.size

    fun getItems(): List<HomeResponse.Data.Product> {
        return mItemsList
    }

    /**
     * Throws IndexOutOfBoundsException if position is outside the list, before any notification is
     * sent.
     */
    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun addMoreItems(items: List<HomeResponse.Data.Product>) {
        // old is the size before appending, which is the index of the first new row; with 5 rows
        // and 3 new items, rows 5 to 7 are reported as inserted.
        val old = if (mItemsList.size == 0) 0 else mItemsList.size
        val new = items.size
        mItemsList.addAll(items)
        notifyItemRangeInserted(old, new)
    }

    fun setItems(items: List<HomeResponse.Data.Product>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The item goes in at index 0, so every existing row shifts down by one.
     */
    fun addItem(item: HomeResponse.Data.Product) {
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    class CheckItemsViewHolder<T : Any>(
        itemBinding: ItemCheckoutLayoutBinding,
        mItemClickListener: (view: View, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        var itemBinding: ItemCheckoutLayoutBinding = itemBinding

        fun bind(data: HomeResponse.Data.Product) {
            // Glide shows new_logo while the request loads; an empty image string skips loading
            // entirely.
            if (data.image.isNotEmpty())
                Glide.with(itemView.context).load(data.image)
                    .placeholder(R.drawable.new_logo)
                    .into(itemBinding.ivProduct)

            itemBinding.tvProductName.text = data.name
            // Rendered as the number, a space, then the localized currency string, e.g. 25.0
            // becomes "25.0" followed by the currency.
            itemBinding.tvPrice.text = data.price.toString() + " " + itemView.context.getString(R.string.currency)
            itemBinding.tvCategory.text = data.category?.name

            // Only the exact text "0.0" hides the old price; any other discount text shows
            // before_discount.
            if (data.discount == "0.0") {
                itemBinding.tvPriceBefore.visibility = View.GONE
            } else {
                itemBinding.tvPriceBefore.visibility = View.VISIBLE
                itemBinding.tvPriceBefore.text =
                    data.before_discount.toString() + " " + itemView.context.getString(R.string.currency)
                // The strike drawable as background gives the old price its crossed-out look.
                itemBinding.tvPriceBefore.setBackgroundResource(R.drawable.strike)
            }

            itemBinding.tvQty.text = data.cartCount.toString()
        }

    }

}
