/*
 * Shows orders as cards in a card slider, backed by one mutable list that the adapter edits in
 * place. onCreateViewHolder inflates each card and passes the click callback to its holder. bindVH
 * closes any open swipe, fills the card through the holder's bind and sets the swipe edge from the
 * current language. The card body and its delete area both report taps through the same callback
 * with the card's position, so the caller tells them apart by the view it receives. Every
 * list-changing method edits the list first and then notifies the slider.
 */
package com.lorravel.wekaltmansoura.ui.main.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.github.islamkhsh.CardSliderAdapter
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.Localization
import com.lorravel.wekaltmansoura.databinding.ItemOrderLayoutBinding
import com.lorravel.wekaltmansoura.models.OrdersResponse.OrdersResponse

/**
 * The list passed in is the same object the adapter edits, so the caller's reference sees every
 * removal and insertion.
 */
class OrdersAdapter<T>(private val mItemsList: ArrayList<OrdersResponse.Data>, private val mItemClickListener: (View, Int) -> Unit) : CardSliderAdapter<OrdersAdapter.OrdersViewHolder<T>> () {

    override fun getItemCount (): Int {
        return mItemsList.size
    }

    override fun bindVH(holder: OrdersViewHolder<T>, position: Int) {
        // A recycled card may still be swiped open from its previous order, so it is closed before
        // new data is shown.
        holder.itemBinding.swipe.close(true)
        val order = mItemsList[position]
        holder.bind(order)
        val context = holder.itemView.context
        // The swipe edge follows the layout direction of the current language
        if (Localization(context).currentLanguage == "en"){
            holder.itemBinding.swipe.dragEdge = SwipeRevealLayout.DRAG_EDGE_RIGHT
        }else{
            holder.itemBinding.swipe.dragEdge = SwipeRevealLayout.DRAG_EDGE_LEFT
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder<T> {
        val itemBinding = ItemOrderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrdersViewHolder(itemBinding, mItemClickListener)
    }
    /**
     * The position must lie within 0 until the list size, or removeAt throws before any
     * notification is sent.
     */
    fun deletetItem(position: Int){
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }
    class OrdersViewHolder<T>(var itemBinding: ItemOrderLayoutBinding, mItemClickListener: (View, Int) -> Unit) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(order: OrdersResponse.Data) {
            itemBinding.tvOrderNumber.text = "# " + order.id.toString()
            itemBinding.tvDeliveryTime.text = order.delivery.date
            if (order.address != null) {
                itemBinding.tvLocation.text = order.address?.address
            }
            itemBinding.tvCreatedAt.text = order.timeAgo
            itemBinding.tvProductsNum.text = order.itemsCount.toString() + " " + itemView.context.getString(R.string.products)
            itemBinding.tvCost.text = order.total.toString() + " " + itemView.context.getString(R.string.currency)
            itemBinding.tvOrderStatus.text = order.status

            // The status key only picks the badge background; a key that matches none of the
            // branches leaves the background unchanged.
            val statusKey = order.statusKey

            if (statusKey == OrderStatus.Delivered.name) {
                itemBinding.tvOrderStatus.setBackgroundResource(R.drawable.shape_light_green_corner)
            } else if (statusKey == OrderStatus.Ordered.name) {
                itemBinding.tvOrderStatus.setBackgroundResource(R.drawable.shape_light_blue_corner)
            } else if (statusKey == OrderStatus.Canceled.name) {
                itemBinding.tvOrderStatus.setBackgroundResource(R.drawable.shape_red_corner_)
            } else if (statusKey == OrderStatus.Ordered.name) {
                itemBinding.tvOrderStatus.setBackgroundResource(R.drawable.shape_light_black_corner)
            } else if (statusKey == OrderStatus.Pending.name) {
                itemBinding.tvOrderStatus.setBackgroundResource(R.drawable.shape_light_purple_corner)
            }else if (statusKey == OrderStatus.Inprogress.name) {
                itemBinding.tvOrderStatus.setBackgroundResource(R.drawable.shape_light_yellow_corner)
            }
        }

        init {
            // adapterPosition is read when the tap happens, so it reflects insertions and removals
            // made after the card was bound.
            itemBinding.container.setOnClickListener { v -> mItemClickListener(v, adapterPosition) }
            itemBinding.relativeDelete.setOnClickListener { v ->  mItemClickListener(v, adapterPosition) }
        }
    }
    /**
     * Only the new range is announced, for example 10 existing cards plus 5 new items inserts
     * positions 10 through 14.
     */
    fun addMoreItems(items: List<OrdersResponse.Data>){
        val count = items.size
        val start = if (mItemsList.size != 0) mItemsList.size else 0
        mItemsList.addAll(items)
        notifyItemRangeInserted(start, count)
    }
    /**
     * Replaces the entire contents, so every card is rebound.
     */
    fun setItems(items: List<OrdersResponse.Data>){
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }
    /**
     * Inserting at index 0 shifts every existing order down by one position.
     */
    fun addItem(item: OrdersResponse.Data){
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list rather than a copy, so edits made through it reach the slider
     * without any notification.
     */
    fun getItems (): List<OrdersResponse.Data> {
        return mItemsList
    }
}
