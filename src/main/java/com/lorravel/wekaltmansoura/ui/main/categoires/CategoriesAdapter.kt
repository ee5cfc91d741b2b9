/*
 * Binds category entries into grid cells with an image and a title, and reports taps back as a
 * view and an adapter position. The list given to the constructor is kept and changed in place by
 * setItems, addMoreItems, addItem and deletetItem. items exposes that same list for reading, so a
 * position from a click indexes straight into it.
 */
package com.lorravel.wekaltmansoura.ui.main.categoires

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemHomeCategoryLayoutBinding
import com.lorravel.wekaltmansoura.models.CategoriesResponse.CategoriesResponse

class CategoriesAdapter<T>(
    private val mItemsList: ArrayList<CategoriesResponse.Data>,
    private val mItemClickListener: (View, Int) -> Unit
) :
    RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder<T>>() {
    class CategoriesViewHolder<T>(
        var itemBinding: ItemHomeCategoryLayoutBinding,
        mItemClickListener: (View, Int) -> Unit
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // Attached once per holder, the listener reads adapterPosition at tap time, so a
            // recycled holder reports the item it currently shows.
            itemBinding.container.setOnClickListener { v: View -> mItemClickListener(v, adapterPosition) }

        }
        /**
         *
         * display screen data
         */

        fun bind(
            data: CategoriesResponse.Data
        ) {
            itemBinding.ivCategory.visibility = View.VISIBLE
            itemBinding.ivMore.visibility = View.GONE
            // An image is requested only for a non-empty URL, with new_logo shown while it loads;
            // ivMore is always hidden in this grid.
            if (data.image.isNotEmpty()) {
                Glide.with(itemView.context)
                    .load(data.image)
                    .placeholder(R.drawable.new_logo)
                    .into(itemBinding.ivCategory)
            }
            itemBinding.tvTitle.text = data.name


        }
    }
    /**
     *
     * override methods and init recyclerView
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder<T> {
        return CategoriesViewHolder(
            ItemHomeCategoryLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), mItemClickListener
        )
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder<T>, position: Int) {
            holder.bind(mItemsList[position])
    }

    override fun getItemCount(): Int = mItemsList.size
    /**
     * Returns the backing list itself typed as read-only, so it reflects every later change.
     */
    val items: List<CategoriesResponse.Data>
        get() = mItemsList

    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun addMoreItems(items: List<CategoriesResponse.Data>) {
        val insertedCount = items.size
        // Insertion starts at the old size; for example, 8 existing plus 4 new reports positions 8
        // to 11.
        val positionStart = if (mItemsList.size != 0) mItemsList.size else 0
        mItemsList.addAll(items)
        notifyItemRangeInserted(positionStart, insertedCount)
    }

    /**
     * Replaces everything and redraws the whole grid; the fragment calls this on every fetch or
     * redraw.
     */
    fun setItems(items: List<CategoriesResponse.Data>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: CategoriesResponse.Data) {
        // New items go to the top at position 0.
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }
}
