/*
 * Shows a list of products as rows bound from one product each, and sends every tap on a row or
 * its cart controls to a single callback along with the tapped view and the row's position, so the
 * caller tells actions apart by the view. The adapter changes the caller's ArrayList in place and
 * notifies RecyclerView after each change. addQuantity and minusQuantity only change cartCount and
 * rebind that row, and bind then redraws the cart controls from the new count.
 */
package com.lorravel.wekaltmansoura.ui.main.products.productDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemProductHorizontalLayoutBinding
import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse

class SimilarProductsAdapter<T : Any?>(
    private val mItemsList: ArrayList<HomeResponse.Data.Product>,
    private val mItemClickListener: (View, Int) -> Unit
) : RecyclerView.Adapter<SimilarProductsAdapter.ProductsViewHolder<T>>() {

    /**
     * The click listeners are attached once here and stay with the holder when it is recycled;
     * adapterPosition is read at tap time, and it can be RecyclerView.NO_POSITION (-1) while the
     * row is being removed.
     */
    class ProductsViewHolder<T : Any?>(
        itemBinding: ItemProductHorizontalLayoutBinding,
        mItemClickListener: (View, Int) -> Unit,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        var itemBinding: ItemProductHorizontalLayoutBinding = itemBinding

        init {
            this.itemBinding.container.setOnClickListener {
                mItemClickListener.invoke(it, adapterPosition)
            }
            this.itemBinding.ivAddToCart.setOnClickListener {
                mItemClickListener.invoke(it, adapterPosition)
            }
            this.itemBinding.ivAdd.setOnClickListener {
                mItemClickListener.invoke(it, adapterPosition)
            }
            this.itemBinding.ivMinus.setOnClickListener {
                mItemClickListener.invoke(it, adapterPosition)
            }
            this.itemBinding.btnNotifyMe.setOnClickListener {
                mItemClickListener.invoke(it, adapterPosition)
            }
        }

        /**
         * Each visibility is set in both branches, so a recycled row never keeps another product's
         * discount or cart state.
         */
        fun bind(data: HomeResponse.Data.Product) {
            // An empty image string skips the Glide load entirely, placeholder included, and
            // clears the picture a recycled row showed.
            if (data.image.isNotEmpty()) {
                Glide.with(itemView.context).load(data.image).placeholder(R.drawable.new_logo)
                    .into(itemBinding.ivProduct)
            } else {
                Glide.with(itemView.context).clear(itemBinding.ivProduct)
            }
            itemBinding.tvProductName.text = data.name
            itemBinding.tvPrice.text =
                data.price + " " + itemView.context.getString(R.string.currency)
            itemBinding.tvProductType.text = data.type.name
            // discount is compared as text, so only exactly "0.0" hides the discount views; "15"
            // shows the label, the text, " 15 %" and the struck-through old price.
            if (data.discount == "0.0") {
                itemBinding.tvPriceBefore.visibility = View.GONE
                itemBinding.tvProductDiscount.visibility = View.GONE
            } else {
                itemBinding.tvPriceBefore.visibility = View.VISIBLE
                itemBinding.tvProductDiscount.visibility = View.VISIBLE
                itemBinding.tvPriceBefore.text =
                    data.before_discount + " " + itemView.context.getString(R.string.currency)
                itemBinding.tvPriceBefore.setBackgroundResource(R.drawable.strike)
                itemBinding.tvProductDiscount.text =
                    itemView.context.getString(R.string.discountt) + " " + data.discount + " %"
            }

            // Out of stock shows only the notify button; in stock, a cartCount of 0 shows the add
            // icon and a higher count shows the counter, with a delete icon on minus at exactly 1
            // and the minus icon at 2 or more.
            if (!data.stock) {
                itemBinding.ivAddToCart.visibility = View.GONE
                itemBinding.clAddCart.visibility = View.GONE
                itemBinding.btnNotifyMe.visibility = View.VISIBLE
            } else {
                itemBinding.btnNotifyMe.visibility = View.GONE
                if (data.cartCount > 0) {
                    itemBinding.ivAddToCart.visibility = View.GONE
                    itemBinding.clAddCart.visibility = View.VISIBLE
                    itemBinding.etCount.setText(data.cartCount.toString())
                    if (data.cartCount == 1) {
                        itemBinding.ivMinus.setImageResource(R.drawable.ic_blue_delete)
                    } else {
                        itemBinding.ivMinus.setImageResource(R.drawable.ic_minus_)
                    }
                } else {
                    itemBinding.ivAddToCart.visibility = View.VISIBLE
                    itemBinding.clAddCart.visibility = View.GONE
                }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ProductsViewHolder<T> = ProductsViewHolder<T>(
        itemBinding = ItemProductHorizontalLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        mItemClickListener = mItemClickListener
    )

    override fun onBindViewHolder(holder: ProductsViewHolder<T>, position: Int) {
        holder.bind(mItemsList[position])
    }

    override fun getItemCount(): Int = mItemsList.size

    /**
     * Returns the backing list itself, so changes made through it bypass the notify calls.
     */
    fun getItems(): List<HomeResponse.Data.Product> {
        return mItemsList
    }

    /**
     * position must be in 0 until size, or removeAt throws IndexOutOfBoundsException.
     */
    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun addMoreItems(items: List<HomeResponse.Data.Product>) {
        // oldSize is simply the current size: with 5 rows and 3 new items, rows 5 to 7 are
        // reported as inserted.
        val oldSize = if (mItemsList.size != 0) mItemsList.size else 0
        mItemsList.addAll(items)
        notifyItemRangeInserted(oldSize, items.size)
    }

    /**
     * Replaces all contents and redraws every row.
     */
    fun setItems(items: List<HomeResponse.Data.Product>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The count has no upper bound here.
     */
    fun addQuantity(position: Int) {
        mItemsList[position].cartCount += 1
        notifyItemChanged(position)
    }

    /**
     * At 0 nothing changes and the row is not rebound, so the count never goes negative.
     */
    fun minusQuantity(position: Int) {
        if (mItemsList[position].cartCount >= 1) {
            mItemsList[position].cartCount -= 1
            notifyItemChanged(position)
        }
    }

    /**
     * Puts the item at the top, then rebinds every row.
     */
    fun addItem(item: HomeResponse.Data.Product) {
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

}
