/*
 * Holds the rows in a plain list and uses each row's layout id as its view type.
 * onCreateViewHolder therefore inflates straight from that id, and onBindViewHolder hands the
 * row's view and item to the subclass.
 */
package app.ui.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are inflated from the layout getLayoutRes gives for a position (the
 * layout id is the view type) and filled by onBindItem.
 */
abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Public and mutable; changing it directly skips the notify calls that addItem and clearItems
     * make.
     */
    val items = ArrayList<T>()

    private var recyclerView: RecyclerView? = null

    abstract fun getLayoutRes(position: Int): Int

    abstract fun onBindItem(view: View, item: T, position: Int, holder: BaseViewHolder)

    override fun getItemViewType(position: Int): Int = getLayoutRes(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBindItem(holder.itemView, items[position], position, holder)
    }

    override fun getItemCount(): Int = items.size

    fun getCount(): Int = items.size

    fun addItem(item: T) {
        items.add(item)
        // Only the new last position is announced, so existing rows are not rebound.
        notifyItemInserted(items.size - 1)
    }

    fun add(item: T) = addItem(item)

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun clear() = clearItems()

    fun scrollToPosition(position: Int) {
        // Does nothing while the adapter is not attached to a list.
        recyclerView?.scrollToPosition(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }
}
