/*
 * Shows organization items in a RecyclerView, keeps them sorted by name as addItem brings them in,
 * and tracks the ones the user has toggled as selected. Rows carry their item in the view tag,
 * clicks update the shared selection set, and each bind reapplies the selected state from that
 * set. clear empties both the list and the selection.
 */
package com.bratetra.android.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.android.common.ViewIds
import com.bratetra.android.common.entity.OrganizationItem
import timber.log.Timber
internal class OrganizationAdapter(
    items: List<OrganizationItem>,
    private val layoutId: Int,
    private val onItemClick: (OrganizationItem) -> Unit
) :
    RecyclerView.Adapter<OrganizationAdapter.OrganizationViewHolder>() {
    private val items = items.toMutableList()

    private val selectedItems = mutableSetOf<OrganizationItem>()

    fun addItem(item: OrganizationItem) {
        if (item !in items) {
            items.add(item)
            // Sorting comes before indexOf, so the reported position matches the item's sorted
            // place.
            if (items.size > 1) items.sortWith(OrganizationItemComparator())
            notifyItemInserted(items.indexOf(item))
        }
    }

    fun clear() {
        Timber.d("Resetting organization list")
        items.clear()
        // Emptying the selection with the list means items added later start unselected.
        selectedItems.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OrganizationViewHolder, position: Int) {
        val organizationItem = items[position]
        holder.nameView.text = organizationItem.name
        holder.itemView.isSelected = organizationItem in selectedItems
        // The click listener reads this tag to find out which item was clicked.
        holder.itemView.tag = organizationItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationViewHolder = OrganizationViewHolder(
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false), onItemClick
    )

    override fun getItemCount(): Int = items.size

    internal inner class OrganizationViewHolder(itemView: View, listener: (OrganizationItem) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(ViewIds.organization_name)

        init {
            itemView.setOnClickListener {
                // Toggles selection of the clicked item, requests a full rebind, then reports the
                // item.
                val item = it.tag as OrganizationItem
                // remove returns false when the item was not selected, so this one call either
                // deselects the item or shows it must be added.
                if (!selectedItems.remove(item)) selectedItems.add(item)
                it.isSelected = item in selectedItems
                notifyDataSetChanged()
                listener(item)
            }
        }
    }
}
