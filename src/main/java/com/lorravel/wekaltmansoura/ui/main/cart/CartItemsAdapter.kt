/*
 * Renders cart products as swipeable rows with quantity controls and forwards every tap to one
 * listener, together with the row position. The view holder wires the product card and the minus,
 * plus and delete views to that listener, so the caller must branch on the view id. bind fills the
 * row, showing a struck-through old price when there is a discount and hiding the counter for
 * out-of-stock items. The adapter's methods change the item list in place, and each one sends the
 * matching RecyclerView notification.
 */
package com.lorravel.wekaltmansoura.ui.main.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.Localization
import com.lorravel.wekaltmansoura.databinding.ItemCartLayoutBinding
import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse

class CartItemsAdapter<T>(
    private val mItemsList: ArrayList<HomeResponse.Data.Product>,
    private val mItemClickListener: (view: View, position: Int) -> Unit,
) : RecyclerView.Adapter<CartItemsAdapter.CartItemsViewHolder<T>>() {

    class CartItemsViewHolder<T>(
        itemBinding: ItemCartLayoutBinding,
        mItemClickListener: (view: View, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        var itemBinding: ItemCartLayoutBinding

        init {
            this.itemBinding = itemBinding

            this.itemBinding.shapeProduct.setOnClickListener {
                // adapterPosition is read when the click happens, not when the row is bound, so it
                // reflects removals since then; it can be RecyclerView.NO_POSITION while the
                // layout is changing.
                mItemClickListener(it, adapterPosition)
            }
            this.itemBinding.ivMinus.setOnClickListener {
                mItemClickListener(it, adapterPosition)
            }
            this.itemBinding.ivAdd.setOnClickListener {
                mItemClickListener(it, adapterPosition)
            }

            this.itemBinding.relativeDelete.setOnClickListener {
                mItemClickListener(it, adapterPosition)
            }
        }

        fun bind(data: HomeResponse.Data.Product) {
            // Glide is called only for a non-empty image path, and the placeholder shows while the
            // image loads.
            if (data.image.isNotEmpty()) {
                Glide.with(itemView.context).load(data.image).placeholder(R.drawable.new_logo)
                    .into(itemBinding.ivProduct)
            }
            itemBinding.tvProductName.text = data.name
            itemBinding.tvPrice.text = "${data.price} ${itemView.context.getString(R.string.currency)}"
            itemBinding.tvCategory.text = data.category?.name

            // Discount is compared with the exact string "0.0"; any other text, including "0",
            // shows the old price.
            if (data.discount == "0.0") {
                itemBinding.tvPriceBefore.visibility = View.GONE
            } else {
                itemBinding.tvPriceBefore.visibility = View.VISIBLE
                itemBinding.tvPriceBefore.text = "${data.before_discount} ${itemView.context.getString(R.string.currency)}"
                itemBinding.tvPriceBefore.setBackgroundResource(R.drawable.strike)
            }


            // Out-of-stock rows show the badge and hide the counter, so etCount and the minus icon
            // are not updated for them.
            if (!data.stock) {
                itemBinding.tvAvailableBadge.visibility = View.VISIBLE
                itemBinding.clAddCart.visibility = View.GONE
            } else {
                itemBinding.tvAvailableBadge.visibility = View.GONE
                itemBinding.clAddCart.visibility = View.VISIBLE
                itemBinding.etCount.setText("${data.cartCount}")

                // A count of exactly 1 swaps the minus icon for a delete icon; any other count
                // shows the plain minus.
                if (data.cartCount == 1) {
                    itemBinding.ivMinus.setImageResource(R.drawable.ic_blue_delete)
                } else {
                    itemBinding.ivMinus.setImageResource(R.drawable.ic_minus_)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemsViewHolder<T> {
        val binding =
            ItemCartLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CartItemsViewHolder(binding, mItemClickListener)
    }

    override fun onBindViewHolder(holder: CartItemsViewHolder<T>, position: Int) {

        // Rows are recycled, so a swipe left open on the previous item is closed before the row is
        // rebound.
        holder.itemBinding.swipe.close(true)

        val item: HomeResponse.Data.Product = mItemsList.get(position)

        holder.bind(item)

        // Swipe edge follows the layout direction of the current language
        if (Localization(holder.itemView.context).currentLanguage == "en") {
            holder.itemBinding.swipe.setDragEdge(SwipeRevealLayout.DRAG_EDGE_RIGHT)
        } else {
            holder.itemBinding.swipe.setDragEdge(SwipeRevealLayout.DRAG_EDGE_LEFT)
        }

    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    fun getItems(): List<HomeResponse.Data.Product> {
        return mItemsList
    }

    fun deleteItem(position: Int) {
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        // Positions after the removed row shift down by one, so they are refreshed as well. For
        // example, removing position 2 from 6 items leaves 5 and refreshes positions 2 to 4.
        notifyItemRangeChanged(position, itemCount - position)

    }

    fun addMoreItems(items: List<HomeResponse.Data.Product>) {
        // The inserted range starts at the old size. Both branches give that size, so an empty
        // list inserts from 0.
        var insetPosition = if (mItemsList.size != 0)mItemsList.size else 0

        mItemsList.addAll(items)
        notifyItemRangeInserted(insetPosition, items.size)
    }

    fun setItems(items: List<HomeResponse.Data.Product>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }
    fun addItem(item: HomeResponse.Data.Product) {
        // The new item goes to the top, and the whole list is refreshed rather than only position
        // 0.
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    fun addQuantity(position: Int) {

        // The count is changed on the product object stored in the list itself, and then only that
        // row rebinds.
        mItemsList.get(position).cartCount = mItemsList.get(position).cartCount + 1
        notifyItemChanged(position)
    }

    fun minusQuantity(position: Int) {
        // The count never drops below 0, because at 0 the call does nothing and sends no
        // notification. For example, a count of 1 becomes 0 and the row rebinds.
        if (mItemsList.get(position).cartCount >= 1) {
            mItemsList.get(position).cartCount = mItemsList.get(position).cartCount - 1
            notifyItemChanged(position)
        }
    }
}
