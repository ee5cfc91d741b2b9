/*
 * Shows notifications in a RecyclerView, where each row can be swiped to reveal a delete area. The
 * adapter keeps the ArrayList it is given and edits that same list in place. Taps on the row and
 * on the delete area both reach the single callback, which gets the tapped View and the row
 * position. The edit methods change the list first and then notify the RecyclerView.
 */
package com.lorravel.wekaltmansoura.ui.main.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.lorravel.wekaltmansoura.base.Localization
import com.lorravel.wekaltmansoura.databinding.ItemNotificationLayoutBinding
import com.lorravel.wekaltmansoura.models.NotificationsResponse.NotificationsResponse.Data

class NotificationsAdapter <T>(private val mItemsList: ArrayList<Data>, private val mItemClickListener: (View, Int) -> Unit) :
    RecyclerView.Adapter<NotificationsAdapter.NotificationsViewHolder<T>>() {



    class NotificationsViewHolder<T>(var itemBinding: ItemNotificationLayoutBinding, mItemClickListener: (View, Int) -> Unit) :
        RecyclerView.ViewHolder(itemBinding.root) {


        init {
            itemBinding.container.setOnClickListener {
                // The row and the delete area share one listener, and the clicked View tells them
                // apart. adapterPosition is -1 (NO_POSITION) when the holder is not bound, as while
                // its row is being removed; such a tap is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) mItemClickListener.invoke(it, adapterPosition)
            }
            itemBinding.relativeDelete.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) mItemClickListener.invoke(it, adapterPosition)

            }
        }

        /**
         * Fills the title with the notification text and the details line with its createdAt
         * value.
         */
        fun bind(data: Data) {
            itemBinding.tvTitle.text = data.text
            itemBinding.tvNotificationDetails.text = data.createdAt
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): NotificationsViewHolder<T> {
        val binding = ItemNotificationLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationsViewHolder(binding, mItemClickListener)
    }

    override fun onBindViewHolder(holder: NotificationsViewHolder<T>, position: Int) {
        // Holders are reused, so a row left swiped open would show its delete area on new data
        // unless it is closed here.
        holder.itemBinding.swipe.close(true);
        val currentItem = mItemsList[position]
        holder.bind(currentItem)
        val context: Context = holder.itemView.context
        // drag edge follows the reading direction of the current language
        if (Localization(context).currentLanguage.equals("en")) {
            holder.itemBinding.swipe.setDragEdge(SwipeRevealLayout.DRAG_EDGE_RIGHT)
        } else {
            holder.itemBinding.swipe.setDragEdge(SwipeRevealLayout.DRAG_EDGE_LEFT)
        }
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }


    fun getItems() : List<Data>{
        return mItemsList
    }

    /**
     * removeAt throws for a position outside 0 until size; notifyDataSetChanged also rebinds the
     * remaining rows.
     */
    fun deletetItem(position: Int) {
        this.mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }
    fun addMoreItems(items: List<Data>) {
        // This is always the old size; for example, 10 items plus 5 new ones notifies the inserted
        // range 10 to 14.
        val sizeStart = if (this.mItemsList.size != 0) this.mItemsList.size else 0
        this.mItemsList.addAll(items)
        this.notifyItemRangeInserted(sizeStart, items.size)
    }
    /**
     * Replaces all contents at once, so only a full refresh is notified.
     */
    fun setItems(items: List<Data>){
        this.mItemsList.clear()
        this.mItemsList.addAll(items)
        notifyDataSetChanged()
    }
    fun addItem(item: Data){
        // Puts the new item at index 0 so it appears at the top, and every other row moves down
        // one position.
        this.mItemsList.add(0,item)
        notifyDataSetChanged()
    }
}
