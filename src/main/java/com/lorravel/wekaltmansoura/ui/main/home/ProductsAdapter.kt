/*
 * Shows home-screen products in a RecyclerView, binding each row from the product at its position
 * in a mutable list that the adapter holds and changes in place. Every row forwards clicks on its
 * container, add-to-cart, plus, minus and notify-me views to one shared callback with the clicked
 * view and the row's current position, so the caller tells actions apart by the view. Cart counts
 * are changed in the list by addQuantity or minusQuantity, then notifyItemChanged makes bind
 * re-derive which cart controls the row shows. Each mutator edits the list before notifying
 * RecyclerView.
 */
package com.lorravel.wekaltmansoura.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.ItemProductLayoutBinding
import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse

/**
 * The list passed in is the one the adapter edits, so the caller's reference sees every change
 * made here.
 */
class ProductsAdapter<T>(private val mItemsList: ArrayList<HomeResponse.Data.Product>, private val mItemClickListener: ((view : View, pos : Int) -> Unit)) : RecyclerView.Adapter<ProductsAdapter.ProductsViewHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder<T> {
        val itemBinding: ItemProductLayoutBinding = ItemProductLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)

        // All holders share the one callback given to the adapter.
        return ProductsViewHolder(itemBinding,mItemClickListener)
    }

    override fun onBindViewHolder(holder: ProductsViewHolder<T>, position: Int) {
        holder.bind( mItemsList[position])
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    fun getItems(): List<HomeResponse.Data.Product> {
        // Returns the backing list itself, so later edits through this adapter show up in the
        // returned list.
        return this.mItemsList
    }

    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun deleteItems() {
        mItemsList.clear()
        notifyDataSetChanged()
    }

    fun addMoreItems(items : List<HomeResponse.Data.Product>) {
        // Both branches give the list size before the add, which is where the new range starts;
        // e.g. 5 items plus 3 new notifies an insert at index 5 of count 3.
        var itemCount = 0
        itemCount = if (mItemsList.size != 0) {
            mItemsList.size
        } else {
            0
        }
        mItemsList.addAll(items)
        notifyItemRangeInserted(itemCount, items.size)
    }

    fun setItems(items: List<HomeResponse.Data.Product>) {
        this.mItemsList.clear()
        this.mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: HomeResponse.Data.Product) {
        // Inserting at index 0 shifts every existing position by one, which is why the whole list
        // is refreshed.
        mItemsList.add(0,item)
        notifyDataSetChanged()
    }

   fun addQuantity(position: Int){
       // Position must be a valid index into the list; the incremented count appears when the row
       // is rebound after notifyItemChanged.
       mItemsList.get(position).cartCount = mItemsList.get(position).cartCount + 1
       notifyItemChanged(position)
   }
    fun minusQuantity(position: Int){
        // The guard keeps the count from going below zero; e.g. 1 becomes 0, and on rebind the row
        // switches back to the add-to-cart icon.
        if(mItemsList.get(position).cartCount>=1) {
            mItemsList.get(position).cartCount = mItemsList.get(position).cartCount - 1
            notifyItemChanged(position) }
    }

    class ProductsViewHolder<T>(itemBinding: ItemProductLayoutBinding, mItemClickListener: ((view: View, pos : Int) -> Unit)) : RecyclerView.ViewHolder(itemBinding.root) {

        var itemBinding: ItemProductLayoutBinding
        init {
            this.itemBinding = itemBinding
            // adapterPosition is read when the click happens, so a recycled holder reports the row
            // it currently shows.
            this.itemBinding.container.setOnClickListener {
                mItemClickListener(it,adapterPosition)
            }
            this.itemBinding.ivAddToCart.setOnClickListener {
                mItemClickListener(it,adapterPosition)
            }
            this.itemBinding.ivAdd.setOnClickListener {
                mItemClickListener(it,adapterPosition)
            }
            this.itemBinding.ivMinus.setOnClickListener {
                mItemClickListener(it,adapterPosition)
            }

            this.itemBinding.btnNotifyMe.setOnClickListener {
                mItemClickListener(it,adapterPosition)
            }
        }
        fun bind(data:HomeResponse.Data.Product){
            // With an empty image URL, the clear removes any image left from the row this holder
            // showed before.
            if (data.image.isNotEmpty())
                Glide.with(itemView.context).load(data.image)
                .placeholder(R.drawable.new_logo).into(itemBinding.ivProduct)
            else
                Glide.with(itemView.context).clear(itemBinding.ivProduct)

            itemBinding.tvProductName.text =  data.name
            itemBinding.tvPrice.text = data.price + " "+itemView.context.getString(R.string.currency)
            itemBinding.tvProductType.text = data.type.name

            // The discount is compared as the exact text "0.0"; any other text, such as "0", shows
            // the old price and discount views.
            if (data.discount == "0.0"){
                itemBinding.tvPriceBefore.visibility = View.GONE
                itemBinding.tvProductDiscount.visibility = View.GONE
            }else{
                itemBinding.tvPriceBefore.visibility = View.VISIBLE
                itemBinding.tvProductDiscount.visibility = View.VISIBLE
                itemBinding.tvPriceBefore.text = data.before_discount + " "+itemView.context.getString(R.string.currency)
                itemBinding.tvPriceBefore.setBackgroundResource(R.drawable.strike)
                itemBinding.tvProductDiscount.text = itemView.context.getString(R.string.discountt)+" "+data.discount+" %"
            }

            // Every branch sets the visibility of each cart view it uses, because a recycled row
            // keeps the state of its last product.
            if(!data.stock){
                itemBinding.ivAddToCart.visibility = View.GONE
                itemBinding.clAddCart.visibility = View.GONE
                itemBinding.btnNotifyMe.visibility = View.VISIBLE
            }else{
                itemBinding.btnNotifyMe.visibility = View.GONE
                if (data.cartCount > 0){
                    itemBinding.ivAddToCart.visibility = View.GONE
                    itemBinding.clAddCart.visibility = View.VISIBLE
                    itemBinding.etCount.setText(data.cartCount.toString())
                    // A count of 1 shows the delete icon on the minus button; larger counts show
                    // the minus icon.
                    if (data.cartCount == 1)
                        itemBinding.ivMinus.setImageResource(R.drawable.ic_blue_delete)
                    else
                        itemBinding.ivMinus.setImageResource(R.drawable.ic_minus_)
                }else{
                itemBinding.ivAddToCart.visibility = View.VISIBLE
                itemBinding.clAddCart.visibility = View.GONE
            } }
        }
    }
}
