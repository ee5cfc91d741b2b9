/*
 * Feeds a card slider with home slider images, one Glide-loaded picture per card, using the same
 * item layout as CardSliderAdHomeAdapter. The ArrayList passed in is the backing list:
 * deletetItem, setItems and addItem edit it in place, and each then makes a notify call. View
 * holders set their click listener once, when they are created, and bind only sets the image.
 */
package com.lorravel.wekaltmansoura.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.islamkhsh.CardSliderAdapter
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemHomeSliderLayoutBinding
import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse

class CardSliderHomeAdapter<T>(
    private val mItemsList: ArrayList<HomeResponse.Data.Slider>,
    private val mItemClickListener: ((view: View, position: Int) -> Unit)
) : CardSliderAdapter<CardSliderHomeAdapter.CardSliderHomeViewHolder<T>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CardSliderHomeViewHolder<T> {
        val binding =
            ItemHomeSliderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardSliderHomeViewHolder(binding, mItemClickListener)
    }

    override fun bindVH(holder: CardSliderHomeViewHolder<T>, position: Int) {
        // bindVH is the CardSliderAdapter binding hook, and position must be within mItemsList.
        holder.bind(mItemsList[position])
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    fun getItems(): List<HomeResponse.Data.Slider> {
        // The returned list is the live backing list, so edits made through the adapter show up in
        // it.
        return mItemsList
    }

    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        // notifyItemRemoved runs first, then notifyDataSetChanged rebinds all cards.
        notifyDataSetChanged()
    }

    fun setItems(items: List<HomeResponse.Data.Slider>) {
        // Clearing before adding keeps the same list instance that getItems hands out.
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: HomeResponse.Data.Slider) {
        mItemsList.add(0, item)
        // Inserting at index 0 moves every later slide one place to the right.
        notifyDataSetChanged()
    }


    class CardSliderHomeViewHolder<T>(
        var itemBinding: ItemHomeSliderLayoutBinding,
        mItemClickListener: ((view: View, position: Int) -> Unit)
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // The listener receives the holder's adapter position at the moment of the click.
            itemBinding.container.setOnClickListener { view: View ->
                mItemClickListener(
                    view,
                    adapterPosition
                )
            }
        }


        fun bind(data: HomeResponse.Data.Slider) {
            // Only a non-empty URL starts a load, and new_logo is shown in the meantime.
            if (data.image.isNotEmpty())
                Glide.with(itemView.context)
                    .load(data.image)
                    .placeholder(R.drawable.new_logo)
                    .into(itemBinding.ivShape)
        }
    }
}
