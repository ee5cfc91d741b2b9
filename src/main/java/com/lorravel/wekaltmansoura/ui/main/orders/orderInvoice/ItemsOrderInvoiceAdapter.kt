/*
 * Shows an order's invoice lines in a card slider list. onCreateViewHolder inflates one row
 * binding for each holder. bindVH looks up the item at that position in the backing ArrayList, and
 * the holder writes the item's name, quantity and price. The backing ArrayList is the one passed
 * to the constructor. getItems returns that same list, and the mutation methods change it in place
 * before notifying the view.
 */
package com.lorravel.wekaltmansoura.ui.main.orders.orderInvoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.github.islamkhsh.CardSliderAdapter
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemOrderInvoiceLayoutBinding
import com.lorravel.wekaltmansoura.models.OrderInvoiceResponse.OrderInvoiceResponse

class ItemsOrderInvoiceAdapter<T>(private val mItemsList: ArrayList<OrderInvoiceResponse.Data.Item>, private val mItemClickListener: (View, Int) -> Unit) :
    CardSliderAdapter<ItemsOrderInvoiceAdapter.ItemOrderInvoiceViewHolder<T>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemOrderInvoiceViewHolder<T> {
        val itemBinding: ItemOrderInvoiceLayoutBinding =
            ItemOrderInvoiceLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemOrderInvoiceViewHolder(itemBinding, mItemClickListener)
    }

    /**
     * The position indexes mItemsList directly, so it must stay between 0 and getItemCount() minus
     * one.
     */
    override fun bindVH(holder: ItemOrderInvoiceViewHolder<T>, position: Int) {
        val item: OrderInvoiceResponse.Data.Item = mItemsList[position]
        holder.bind(item)

    }


    override fun getItemCount(): Int {
        return mItemsList.size
    }
    fun getItems(): List<OrderInvoiceResponse.Data.Item> {

        return mItemsList
    }

    /**
     * removeAt throws IndexOutOfBoundsException for a position outside the list. A removal notice
     * is sent, followed by a full refresh.
     */
    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun addMoreItems(items: List<OrderInvoiceResponse.Data.Item>) {

        // Both branches give the current size. This start index is read before addAll: with 3
        // existing items and 2 new ones, the insert is reported at index 3 with a count of 2.
        var poseition = if (getItemCount() != 0) getItemCount() else 0
        mItemsList.addAll(items)
        notifyItemRangeInserted(
            poseition,
            items.size
        ) // call this method when we add smoe items to existing list
    }

    fun setItems(items: List<OrderInvoiceResponse.Data.Item>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged() // call this method when you make new list and you want to add it to the adapter
    }

    /**
     * New items go to the front at index 0, so every existing item shifts down by one.
     */
    fun addItem(item: OrderInvoiceResponse.Data.Item) {
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    class ItemOrderInvoiceViewHolder<T>(
        var itemBinding: ItemOrderInvoiceLayoutBinding,
        mItemClickListener: (View, Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(product: OrderInvoiceResponse.Data.Item) {

            itemBinding.tvProductName.setText(product.name)

            // Quantity is shown with an x prefix, so a count of 2 reads x2. The price is followed
            // by a space and the currency string.
            itemBinding.tvProductQty.setText("x"+product.count)
            itemBinding.tvProductPrice.setText(product.price+" "+itemView.context.getString(R.string.currency))
        }
    }

}
