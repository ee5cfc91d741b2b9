/*
 * Shows sub-category children as tappable cards, each with a name and an image, and highlights the
 * child marked selected. The adapter holds the caller's ArrayList and edits it in place, so the
 * caller's list changes too. Each mutating method edits the list and then tells RecyclerView to
 * refresh. Each view holder draws one child in bind and reports taps through the shared listener.
 * Callers pass the tapped position to setItemCheck to move the highlight, since it clears every
 * flag before setting one.
 */
package com.lorravel.wekaltmansoura.ui.main.products

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemSubCategoryLayoutBinding
import com.lorravel.wekaltmansoura.models.CategoriesResponse.CategoriesResponse

class SubCategoriesAdapter<T>(private val mItemsList: ArrayList<CategoriesResponse.Data.Child>, private val mItemClickListener: (View, Int) -> Unit) :
    RecyclerView.Adapter<SubCategoriesAdapter.SubCategoriesViewHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoriesViewHolder<T> {
        val binding: ItemSubCategoryLayoutBinding = ItemSubCategoryLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return SubCategoriesViewHolder(binding, mItemClickListener)
    }

    override fun onBindViewHolder(holder: SubCategoriesViewHolder<T>, position: Int) {
        holder.bind(mItemsList[position])
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    fun getItems(): List<CategoriesResponse.Data.Child> {
        return mItemsList
    }

    fun deletetItem(position: Int) {
        // removeAt throws IndexOutOfBoundsException for a position outside 0 until size, before
        // any notify call runs.
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun addMoreItems(items: List<CategoriesResponse.Data.Child>) {
        // Items are appended, so the inserted range starts at the old size: with 3 items held and
        // 2 added, positions 3 and 4 are announced.
        val startPosition = if (mItemsList.size != 0) mItemsList.size else 0
        mItemsList.addAll(items)
        notifyItemRangeInserted(startPosition, items.size)
    }

    fun setItems(items: List<CategoriesResponse.Data.Child>) {
        // The list is cleared and refilled rather than replaced, so the same ArrayList object
        // stays shared with the caller.
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: CategoriesResponse.Data.Child) {
        // Inserting at index 0 shifts every existing child down one place, and the whole data set
        // is redrawn.
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    class SubCategoriesViewHolder<out T>(var itemBinding: ItemSubCategoryLayoutBinding, mItemClickListener: (View, Int) -> Unit) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // adapterPosition is read when the tap happens, not when the holder is created, so a
            // recycled holder reports the row it shows now.
            itemBinding.container.setOnClickListener { mItemClickListener(it, adapterPosition) }

        }
        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        fun bind(child: CategoriesResponse.Data.Child) {
            itemBinding.tvFul.text = child.name

            // An empty image string starts no load and clears any picture a recycled row still
            // holds.
            if (child.image.isNotEmpty()){
                Glide.with(itemView.context).load(child.image)
                    .placeholder(R.drawable.new_logo).into(itemBinding.ivCategory)
            } else {
                Glide.with(itemView.context).clear(itemBinding.ivCategory)
            }

            // Both branches set the text color and the background, so a recycled row never keeps
            // the previous row's highlight.
            if (child.selected) {
                itemBinding.tvFul.setTextColor(Color.parseColor("#2D3391"))
                itemBinding.cardCategory.setBackgroundResource(R.drawable.shape_border_primary_more)
            }else{
                itemBinding.tvFul.setTextColor(Color.parseColor("#4A4B4D"))
                itemBinding.cardCategory.setBackgroundResource(R.drawable.shape_light_white_corner)

            }
        }
    }

    fun setItemCheck(position:Int){
        // Clearing every flag first leaves exactly one child selected. A position outside the list
        // throws after the flags are already cleared.
        for (i in 0 until mItemsList.size) {
            mItemsList[i].selected = false
        }
        mItemsList[position].selected = true
        notifyDataSetChanged()

    }
}
