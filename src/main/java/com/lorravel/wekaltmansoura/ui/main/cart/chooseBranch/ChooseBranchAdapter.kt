/*
 * Lists branches as rows that allow a single selection, drawn with a filled or a bordered circle.
 * The adapter keeps a mutable list of branch data, each item carrying a selected flag. Each view
 * holder sends taps on its container to the click listener together with the row's current adapter
 * position. The screen then calls setItemChecked, which moves the flag to that row and redraws
 * every row, and bind picks the circle image from the flag.
 */
package com.lorravel.wekaltmansoura.ui.main.cart.chooseBranch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemQuantityLayoutBinding
import com.lorravel.wekaltmansoura.models.BranchesResponse.BranchesResponse

/**
 * The list items are mutated directly, including their selected flags, and getItems returns this
 * same list.
 */
class ChooseBranchAdapter<T : Any>(
    private val mItemsList: ArrayList<BranchesResponse.Data>,
    private val mItemClickListener: (view: View, position: Int) -> Unit
) :
    RecyclerView.Adapter<ChooseBranchAdapter.ChooseBranchViewHolder<T>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChooseBranchViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemQuantityLayoutBinding.inflate(inflater, parent, false)
        return ChooseBranchViewHolder(binding, mItemClickListener)
    }

    override fun onBindViewHolder(holder: ChooseBranchViewHolder<T>, position: Int) {
        val item = mItemsList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = mItemsList.size

    fun getItems(): List<BranchesResponse.Data> {
        return mItemsList
    }

    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun addMoreItems(items: List<BranchesResponse.Data>) {
        // old is the pre-append size and so the first inserted index; 2 rows plus 4 items reports
        // rows 2 to 5 as inserted.
        val old = if (mItemsList.size == 0) 0 else mItemsList.size
        val new = items.size
        mItemsList.addAll(items)
        notifyItemRangeInserted(old, new)
    }

    fun setItems(items: List<BranchesResponse.Data>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Clearing every flag before setting one keeps at most one branch selected; with three rows,
     * checking position 2 leaves false, false, true. A full refresh is needed because the
     * previously selected row must also redraw.
     */
    fun setItemChecked(position: Int) {
        for (item in mItemsList.indices)
            mItemsList[item].selected = false
        mItemsList[position].selected = true
        notifyDataSetChanged()
    }

    fun addItem(item: BranchesResponse.Data) {
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    class ChooseBranchViewHolder<T : Any>(
        itemBinding: ItemQuantityLayoutBinding,
        mItemClickListener: (view: View, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        var itemBinding: ItemQuantityLayoutBinding = itemBinding

        /**
         * The listener is set once when the holder is created; adapterPosition is read at tap
         * time, so it reflects the row's current place and is RecyclerView.NO_POSITION (-1) if the
         * holder is no longer bound.
         */
        init {
            itemBinding.container.setOnClickListener {
                mItemClickListener.invoke(
                    it,
                    adapterPosition
                )
            }
        }

        fun bind(branch: BranchesResponse.Data) {
            // The address is the only text shown for a branch.
            itemBinding.tvName.text = branch.address

            if (branch.selected)
                itemBinding.ivCircle.setImageResource(R.drawable.shape_circle_selected_)
            else
                itemBinding.ivCircle.setImageResource(R.drawable.shape_circle_border_primary)
        }

    }

}
