/*
 * Adapts a mutable list of untyped items to rows inflated from ItemDeliveryTimeLayoutBinding. The
 * constructor keeps the caller's ArrayList rather than a copy, so each edit method changes that
 * list in place and then notifies RecyclerView. Every row's container sends clicks to one shared
 * lambda, along with the holder's adapter position.
 */
package com.lorravel.wekaltmansoura.ui.main.cart.chooseDeliveryTime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorravel.wekaltmansoura.databinding.ItemDeliveryTimeLayoutBinding

class DeliveryTimeAdapter<T>(
    private val mItemsList: ArrayList<Any>,
    private val mItemClickListener: (view: View, position: Int) -> Unit
) : RecyclerView.Adapter<DeliveryTimeAdapter.DeliveryTimeViewHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryTimeViewHolder<T> {
        val itemBinding = ItemDeliveryTimeLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeliveryTimeViewHolder(itemBinding, mItemClickListener)
    }

    override fun onBindViewHolder(holder: DeliveryTimeViewHolder<T>, position: Int) {
    }

    fun getItems(): List<Any> {
        // Returns the backing list itself behind a read-only type, so later edits made through the
        // adapter show up in it.
        return mItemsList
    }

    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()

    }
    fun addMoreItems(items: List<Any>) {
        // With 3 items present and 2 added, sizeLimit is 5 and startLimit is 3, so the range
        // inserted is start 3, count 2. startLimit always ends up equal to the old size.
        val sizeLimit = mItemsList.size + items.size
        val startLimit = if (mItemsList.size != 0) mItemsList.size else 0
        mItemsList.addAll(items)
        notifyItemRangeInserted(startLimit, sizeLimit - startLimit)
    }

    /**
     * set/refresh list
     */
    fun setItems(items: List<Any>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: Any) {
        // The item is inserted at index 0, so every existing item moves down one place.
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return 5
    }

    class DeliveryTimeViewHolder<T>(
        var itemBinding: ItemDeliveryTimeLayoutBinding, mItemClickListener: (view: View, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.container.setOnClickListener {
                // The position is read at click time, so it reflects moves made after binding. It
                // can be RecyclerView.NO_POSITION (-1) while the holder is pending removal.
                mItemClickListener(it, adapterPosition)
            }
        }


        fun bind(ads: Any) {


        }
    }

}
