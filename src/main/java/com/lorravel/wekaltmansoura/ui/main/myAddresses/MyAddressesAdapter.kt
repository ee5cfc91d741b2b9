/*
 * A RecyclerView adapter that shows address names and details from an ArrayList it mutates in
 * place, so the caller's list changes too. Each view holder forwards taps on both the more icon
 * and the row container to one shared (View, Int) callback. The mutation methods change the list
 * first and then notify RecyclerView, because notifying before the change would leave counts out
 * of sync.
 */
package com.lorravel.wekaltmansoura.ui.main.myAddresses

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorravel.wekaltmansoura.databinding.ItemMyAddreessLayoutBinding
import com.lorravel.wekaltmansoura.models.MyAddressesResponse.MyAddressesResponse

class MyAddressesAdapter<T> (
    private val mItemsList: ArrayList<MyAddressesResponse.Data>,
    private val mItemClickListener: (View, Int) -> Unit,
) :
    RecyclerView.Adapter<MyAddressesAdapter.MyAddressesViewHolder<T>>() {

    class MyAddressesViewHolder<T>(
        var itemBinding: ItemMyAddreessLayoutBinding,
        mItemClickListener: (View, Int) -> Unit
    ) :
        RecyclerView.ViewHolder(
            itemBinding.root
        ) {
        init {

            itemBinding.ivMore.setOnClickListener {
                // adapterPosition is read at tap time, so it reflects any shifts from earlier
                // inserts or removals rather than the position at bind time.
                mItemClickListener(it, adapterPosition)
            }

            itemBinding.container.setOnClickListener {
                mItemClickListener(it, adapterPosition)
            }

        }

        fun bind(myAddress: MyAddressesResponse.Data) {
            itemBinding.tvAddressTitle.text = myAddress.name
            itemBinding.tvAddressDetails.text = myAddress.address
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAddressesViewHolder<T> {
        val binder = ItemMyAddreessLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyAddressesViewHolder(binder, mItemClickListener)
    }

    override fun onBindViewHolder(holder: MyAddressesViewHolder<T>, position: Int) {
        val item = mItemsList[position]
        holder.bind(item)
    }

    override fun getItemCount() = mItemsList.size

    /**
     * Returns the live backing list rather than a copy, so the caller sees later changes.
     */
    fun getItems(): List<MyAddressesResponse.Data?> {
        return mItemsList
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deletetItem(position: Int) {
        // A position outside 0 until size throws here, before any notification is sent.
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }


    fun addMoreItems(items: List<MyAddressesResponse.Data>) {
        val count = items.size
        // Both branches yield the current size. For example, with 3 items and 2 added, the
        // inserted range is start 3, count 2.
        val start = if (mItemsList.size != 0) mItemsList.size else 0
        mItemsList.addAll(items)
        notifyItemRangeInserted(start, count)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<MyAddressesResponse.Data>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItem(item: MyAddressesResponse.Data) {
        // New items go to the top at index 0, which shifts every existing position down by one.
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItem(item: MyAddressesResponse.Data, position: Int) {
        mItemsList[position] = item
        notifyDataSetChanged()
    }


}
