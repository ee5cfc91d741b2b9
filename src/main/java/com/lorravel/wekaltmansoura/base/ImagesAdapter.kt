/*
 * Shows image URIs in a RecyclerView, one row per URI, each with a delete card. A tap on that card
 * passes the tapped view and the row's adapter position to the caller's callback, and the adapter
 * itself removes nothing. The adapter mutates the same ArrayList it was given, so the caller's
 * list and getItems see every change.
 */
package com.lorravel.wekaltmansoura.base

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemImagesLayoutBinding

class ImagesAdapter<T>(
    private val mItemsList: ArrayList<Uri>,
    private val mItemClickListener:  (View, Int) -> Unit,
) : RecyclerView.Adapter<ImagesAdapter.ImagesViewHolder<T>>() {

    class ImagesViewHolder<T>(
        var itemBinding: ItemImagesLayoutBinding,
        mItemClickListener: (View, Int) -> Unit,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.cardDelete.setOnClickListener {
                // adapterPosition is RecyclerView.NO_POSITION (-1) while the row is unbound or
                // being removed, and the callback receives it unchanged.
                mItemClickListener.invoke(it, adapterPosition)
            }
        }

        fun bind(item: Uri) {
            itemBinding.ivExercise.setImageURI(item)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesViewHolder<T> {
        val binding = DataBindingUtil.inflate<ItemImagesLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_images_layout,
            parent,
            false
        )
        return ImagesViewHolder<T>(binding, mItemClickListener)
    }

    override fun onBindViewHolder(holder: ImagesViewHolder<T>, position: Int) {
        holder.bind(mItemsList[position])

    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }
    fun getItems(): List<Uri> {
        return mItemsList
    }
    /**
     * removeAt throws IndexOutOfBoundsException for a position outside 0 until size, for example
     * -1.
     */
    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()

    }

    fun addMoreItems(items: List<Uri>) {
        // Both branches yield the current size: with 3 items, adding 2 notifies an insertion at
        // positions 3 and 4.
        val lastItemPosition = if (mItemsList.size != 0) mItemsList.size else 0
        mItemsList.addAll(items)
        notifyItemRangeInserted(lastItemPosition, items.size)
    }

    fun setItems(items: List<Uri>){
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }
    fun setItem(item: Uri){
        mItemsList.add(item)
        notifyDataSetChanged()
    }
    /**
     * Removes only the first URI equal to the argument; if none matches, the list is unchanged but
     * the whole list is still redrawn.
     */
    fun deleteItem(item: Uri){
        mItemsList.remove(item)
        notifyDataSetChanged()
    }

}
