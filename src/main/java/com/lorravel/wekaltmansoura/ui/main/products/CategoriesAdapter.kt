/*
 * Shows a mutable list of category entries in a RecyclerView, drawing each one as a title whose
 * text color and background follow the entry's selected flag. The adapter keeps the caller's list
 * by reference and changes it in place, and every edit method then notifies the view. A click on
 * an item's container is passed to the listener given at construction, together with the holder's
 * current adapter position. setItemCheck and setItemCheckById leave at most one entry selected,
 * except when ids repeat.
 */
package com.lorravel.wekaltmansoura.ui.main.products

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemMainCategoryLayoutBinding
import com.lorravel.wekaltmansoura.models.CategoriesResponse.CategoriesResponse

class CategoriesAdapter<T>(
        private val mItemsList: ArrayList<CategoriesResponse.Data>,
        private val mItemClickListener: (view: View, position: Int) -> Unit
) : RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder<T>>() {
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): CategoriesAdapter.CategoriesViewHolder<T> {
        val binding = ItemMainCategoryLayoutBinding.inflate (
                LayoutInflater.from(parent.context), parent, false
        )
        return CategoriesViewHolder(binding, mItemClickListener)
    }

    override fun onBindViewHolder(
            holder: CategoriesViewHolder<T>,
            position: Int
    ) {
        holder.bind(mItemsList[position])
    }

    override fun getItemCount() = mItemsList.size

    class CategoriesViewHolder<T>(
            var itemBinding: ItemMainCategoryLayoutBinding,
            mItemClickListener: (view: View, position: Int) -> Unit
    ): RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // adapterPosition is read when the click happens, so it reflects later inserts and
            // removals, and it can be RecyclerView.NO_POSITION while the row is being removed.
            itemBinding.container.setOnClickListener { view ->
                mItemClickListener.invoke(view, adapterPosition)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(category: CategoriesResponse.Data) {
            itemBinding.tvTitle.text = category.name
            // Both branches set the color and the background, so a recycled view never keeps the
            // previous item's selected look.
            if (category.selected) {
                itemBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                itemBinding.tvTitle.setBackgroundResource(R.drawable.shape_primary_corner_more)
            } else {
                itemBinding.tvTitle.setTextColor(Color.parseColor("#2D3391"))
                itemBinding.tvTitle.setBackgroundResource(R.drawable.shape_light_white_corner_more)
            }
        }

    }

    /**
     * Returns the live list behind a read-only type, so later edits show through it.
     */
    fun getItems(): List<CategoriesResponse.Data> = mItemsList

    fun deletetItem(position: Int) {
        // A position outside 0 until size throws IndexOutOfBoundsException.
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addMoreItems(items: List<CategoriesResponse.Data>) {
        val newCount = items.size
        // Both branches yield the current size; with 5 existing and 3 new items, rows 5 to 7 are
        // announced.
        val startInsertPosition = if (mItemsList.size == 0) 0 else mItemsList.size
        mItemsList.addAll(items)
        notifyItemRangeInserted(startInsertPosition, newCount)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<CategoriesResponse.Data>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItem(item: CategoriesResponse.Data) {
        // Inserting at 0 shifts every existing item down one position.
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItemCheck(position: Int) {
        for (i in 0 until mItemsList.size) {
            mItemsList[i].selected = false
        }
        // An out-of-range position throws here, after every flag has already been cleared.
        mItemsList[position].selected = true
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItemCheckById(id: Int): Int {
        // Stays 0 when no id matches, and then every item ends up unselected; with repeated ids,
        // every match is selected and the last index is returned.
        var position = 0
        for (i in 0 until mItemsList.size) {
            if (mItemsList[i].id == id) {
                position = i
                mItemsList[i].selected = true
            } else {
                mItemsList[i].selected = false
            }
        }
        notifyDataSetChanged()
        return position
    }

}
