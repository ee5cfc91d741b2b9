/*
 * Shows question and answer rows in a RecyclerView, where each row's answer is visible only while
 * its item's opened flag is true. The adapter keeps the list it was given and changes it in place;
 * each mutating method then tells the RecyclerView what changed. The view holder passes taps on
 * the arrow image, with the row's current position, to a callback from the caller, which can call
 * toggleOpened to flip the flag and redraw. Answers are rendered from HTML.
 */
package com.lorravel.wekaltmansoura.ui.main.more.commonQuestions

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorravel.wekaltmansoura.databinding.ItemCommonQuestionLayoutBinding
import com.lorravel.wekaltmansoura.models.CommonQuestionsResponse.CommomQuestionsResponse.Data

class CommonQuestionsAdapter<T>(
    private val mItemsList: ArrayList<Data>,
    private val mItemClickListener: (View, Int) -> Unit
) : RecyclerView.Adapter<CommonQuestionsAdapter.CommonQuestionsViewHolder<T>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonQuestionsViewHolder<T> {
        return CommonQuestionsViewHolder(
            ItemCommonQuestionLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), mItemClickListener = mItemClickListener
        )
    }

    override fun onBindViewHolder(holder: CommonQuestionsViewHolder<T>, position: Int) {
        holder.bind(mItemsList[position])
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }
    fun getItems(): List<Data> {
        return mItemsList
    }

    fun deletetItem(position: Int) {
        mItemsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun addMoreItems(items: List<Data>) {
        val insertedCount: Int = items.size
        // New items are appended, so the inserted range starts at the old size: with 3 items and 2
        // added, rows 3 and 4 are announced.
        val startIndex = if (mItemsList.size != 0) mItemsList.size else 0
        mItemsList.addAll(items)
        notifyItemRangeInserted(startIndex, insertedCount)
    }

    fun setItems(items: List<Data>) {
        mItemsList.clear()
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: Data) {
        // Inserting at index 0 moves every existing row down by one, so the whole list is
        // refreshed.
        mItemsList.add(0, item)
        notifyDataSetChanged()
    }

    fun toggleOpened(position: Int) {
        // The flipped flag is what bind reads to show or hide the answer.
        mItemsList[position].opened = !mItemsList[position].opened
        notifyDataSetChanged()
    }

    class CommonQuestionsViewHolder<T>(
        var itemBinding: ItemCommonQuestionLayoutBinding,
        mItemClickListener: (View, Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The listener is attached once per holder, but adapterPosition is read at tap time, so a
         * recycled holder reports the row it currently shows.
         */
        init {
            itemBinding.ivArrowOpened.setOnClickListener {
                mItemClickListener(
                    it, adapterPosition
                )
            }
        }
        fun bind(data: Data) {
            // Both branches are needed because holders are reused, and an open row's holder must
            // hide the answer when bound to a closed item.
            if (data.opened){
                itemBinding.tvAnswer.visibility = View.VISIBLE
            }
            else{
                itemBinding.tvAnswer.visibility = View.GONE
            }
            itemBinding.tvQuestionName.text= data.title
            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N),
            // so older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemBinding.tvAnswer.text = Html.fromHtml(data.answer, Html.FROM_HTML_MODE_COMPACT)
            } else
                itemBinding.tvAnswer.text = Html.fromHtml(data.answer)

        }
    }
}
