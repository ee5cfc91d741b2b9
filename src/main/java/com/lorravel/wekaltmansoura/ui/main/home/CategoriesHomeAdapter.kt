/*
 * Shows home-screen categories from the list passed in and kept by the adapter. Each row is
 * inflated with view binding, and a tap on the row's container sends the tapped view and the
 * holder's position to the callback given at construction. An entry whose id is -1 is drawn as a
 * "more" tile with no category image. The methods that change data edit the list first and then
 * notify the adapter, so the rows stay in step with it.
 */
package com.lorravel.wekaltmansoura.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemHomeCategoryLayoutBinding
import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse

class CategoriesHomeAdapter<T>(private val mItemsList: ArrayList<HomeResponse.Data.Category>,
                               private val mItemClickListener: (View, Int) -> Unit) :
    RecyclerView.Adapter<CategoriesHomeAdapter.CategoriesHomeViewHolder<T>>() {
    class CategoriesHomeViewHolder<T>(itemBinding: ItemHomeCategoryLayoutBinding, mItemClickListener: (View, Int) -> Unit) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.container.setOnClickListener {
                // The position is read when the tap happens, not when the holder is bound, so it
                // follows later moves; it is NO_POSITION (-1) while the holder is being removed.
                mItemClickListener.invoke(it, adapterPosition)
            }
        }

        var itemBinding: ItemHomeCategoryLayoutBinding = itemBinding
        fun bind(data: HomeResponse.Data.Category) {
            // An id of -1 marks the "more" entry
            if (data.id == -1){
                itemBinding.ivCategory.visibility = View.GONE
                itemBinding.ivMore.visibility = View.VISIBLE
                itemBinding.tvTitle.text = itemView.context.getString(R.string.more)
            }
            else{
                // Both views are set in each branch because holders are recycled, and one that
                // last showed "more" must be reset.
                itemBinding.ivCategory.visibility = View.VISIBLE
                itemBinding.ivMore.visibility = View.GONE
                if (data.image.isNotEmpty())
                    Glide.with(itemView.context).load(data.image)
                        .placeholder(R.drawable.new_logo).into(itemBinding.ivCategory)
                else
                    Glide.with(itemView.context).clear(itemBinding.ivCategory)
                itemBinding.tvTitle.text = data.name
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesHomeAdapter.CategoriesHomeViewHolder<T> {
        val binding = ItemHomeCategoryLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoriesHomeAdapter.CategoriesHomeViewHolder<T>(binding, mItemClickListener)
    }

    override fun onBindViewHolder(holder: CategoriesHomeAdapter.CategoriesHomeViewHolder<T>, position: Int) {
        holder.bind(mItemsList[position])
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    /**
     * Returns the adapter's own list, not a copy, through the read-only List type.
     */
    val items: List<HomeResponse.Data.Category>
        get() = mItemsList

    fun deletetItem(position: Int) {
        // Throws IndexOutOfBoundsException for a position outside 0 until size.
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun addMoreItems(items: List<HomeResponse.Data.Category>) {
        // This is the old size in both cases. With 4 rows, adding 3 reports rows 4 to 6 as
        // inserted.
        val postion = if (mItemsList.size != 0) mItemsList.size else 0
        mItemsList.addAll(items)
        notifyItemRangeInserted(postion, items.size)
    }


    fun setItems(items: List<HomeResponse.Data.Category>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: HomeResponse.Data.Category) {
        // Puts the item at index 0 and shifts every other row down by one.
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    fun addLastItem(item: HomeResponse.Data.Category) {
        mItemsList.add(mItemsList.size, item)
        notifyDataSetChanged()
    }


}
