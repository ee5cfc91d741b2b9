/*
 * Displays coupons in a RecyclerView backed by the list the caller passes in, which the adapter
 * then edits in place; each mutator changes that list and raises a matching change notification.
 * Each holder wires its container tap once, when created, to the shared click lambda. The receiver
 * then looks the coupon up through getItems, which returns that same backing list.
 */
package com.lorravel.wekaltmansoura.ui.main.copouns

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemCopounLayoutBinding
import com.lorravel.wekaltmansoura.models.CopounsResponse.CopounsResponse

class CopounsAdapter<T>(
    private val mItemsList: ArrayList<CopounsResponse.Data.Copon>,
    private val mItemClickListener: (View, Int) -> Unit
) :
    RecyclerView.Adapter<CopounsAdapter.CopounsViewHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CopounsViewHolder<T> {
        val itemBinding = ItemCopounLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CopounsViewHolder(itemBinding, this.mItemClickListener)
    }

    override fun onBindViewHolder(holder: CopounsViewHolder<T>, position: Int) {
        val item = mItemsList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = mItemsList.size
    fun getItems(): List<CopounsResponse.Data.Copon> = mItemsList

    /**
     * The position must be between 0 and size - 1, or removeAt throws.
     */
    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addMoreItems(items: List<CopounsResponse.Data.Copon>) {
        val length = items.size
        // The inserted range starts at the old size: with 3 items present and 2 added, rows 3 and
        // 4 are reported as inserted.
        val startId = if (mItemsList.size != 0) mItemsList.size else 0
        mItemsList.addAll(items)
        notifyItemRangeInserted(startId, length)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<CopounsResponse.Data.Copon>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItem(item: CopounsResponse.Data.Copon) {
        // New coupons go to index 0, the top of the list, and the whole list is redrawn.
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    class CopounsViewHolder<T>(
        var itemBinding: ItemCopounLayoutBinding,
        mItemClickListener: (View, Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The listener is set once per holder, so it reads adapterPosition at click time instead
         * of a position captured during bind.
         */
        init {
            itemBinding.container.setOnClickListener {
                mItemClickListener.invoke(
                    it, adapterPosition
                )
            }
        }

        fun bind(copoun: CopounsResponse.Data.Copon) {

            itemBinding.tvCopounName.text = copoun.code
            itemBinding.tvValidTo.text =
                "${itemView.context.getString(R.string.vailldTo)} ${copoun.endedAt}"
            // A "usual" coupon shows its discount followed by the currency string, e.g. "20" plus
            // currency; any other type shows "20 %".
            if (copoun.type == "usual")
                itemBinding.tvCopounValue.text =
                    "${copoun.discount} ${itemView.context.getString(R.string.currency)}"
            else
                itemBinding.tvCopounValue.text = "${copoun.discount} %"
        }
    }

}
