/*
 * Shows logger items in a RecyclerView, keeps them sorted by name as addItem brings them in, and
 * tracks which ones the user has toggled as selected. Each bound row stores its item in the view's
 * tag. The click listener set up in the view holder reads that tag back, flips the item's place in
 * the shared selection set and passes the item to the callback given to the constructor.
 * onBindViewHolder then restores each row's selected state from that set, so the selection
 * survives view recycling.
 */
package com.bratetra.android.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.android.cloud.entity.ProductLine
import com.bratetra.android.common.DrawableIds
import com.bratetra.android.common.R
import com.bratetra.android.common.ViewIds
import com.bratetra.android.common.entity.LoggerItem
import timber.log.Timber
internal class LoggerAdapter(
    items: List<LoggerItem>,
    private val layoutId: Int,
    private val onItemClick: (LoggerItem) -> Unit
) :
    RecyclerView.Adapter<LoggerAdapter.LoggerViewHolder>() {

    /**
     * A new mutable list is built from the argument, so addItem can insert and sort without
     * touching the caller's list.
     */
    private val items = items.toMutableList()

    private val selectedItems = mutableSetOf<LoggerItem>()

    fun addItem(item: LoggerItem) {
        // An item that equals one already in the list is ignored, and no insert is reported for
        // it.
        if (item !in items) {
            items.add(item)
            if (items.size > 1) items.sortWith(LoggerItemComparator())
            // The position is looked up after sorting, so adding "B" to ["A", "C"] reports an
            // insert at index 1.
            notifyItemInserted(items.indexOf(item))
        }
    }

    fun clear() {
        Timber.d("Resetting logger list")
        items.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LoggerViewHolder, position: Int) {
        val loggerItem = items[position]
        holder.nameView.text = loggerItem.name
        // An sn of -1 means the row has no serial number to show, so the serial text is hidden.
        if (loggerItem.sn == -1L) {
            holder.snView.visibility = View.GONE
        } else {
            holder.snView.visibility = View.VISIBLE
            holder.snView.apply {
                context.resources.getString(R.string.label_sn, "${loggerItem.sn}").let {
                    text = it
                }
            }
        }
        // iconView is null for layouts without the image, so the icon is set only when the view
        // exists; each ProductLine value picks its own drawable.
        holder.iconView?.apply {
            context.apply {
                when (loggerItem.deviceType) {
                    ProductLine.KRONOS -> DrawableIds.icon_logger_kronos
                    ProductLine.GRIVOLA -> DrawableIds.icon_logger_grivola
                }.let {
                    setImageDrawable(AppCompatResources.getDrawable(this, it))
                }
            }
        }

        // The click listener reads this tag to find out which item was clicked.
        holder.itemView.tag = loggerItem
        holder.itemView.isSelected = loggerItem in selectedItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoggerViewHolder = LoggerViewHolder(
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false), onItemClick
    )

    override fun getItemCount(): Int = items.size

    internal inner class LoggerViewHolder(itemView: View, listener: (LoggerItem) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(ViewIds.logger_name)
        val snView: TextView = itemView.findViewById(ViewIds.logger_sn)
        // Null when the layout has no usable image view
        val iconView: ImageView? = itemView.runCatching { findViewById<ImageView>(ViewIds.logger_image) }.getOrNull()

        init {
            itemView.setOnClickListener {
                // Toggles selection of the clicked item, asks for a full rebind, then passes the
                // tagged item on.
                it.isSelected = !itemView.isSelected
                val item = it.tag as LoggerItem
                if (it.isSelected) selectedItems.add(item) else selectedItems.remove(item)
                notifyDataSetChanged()
                listener(item)
            }
        }
    }
}
