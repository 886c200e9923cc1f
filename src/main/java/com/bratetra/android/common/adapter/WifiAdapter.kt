/*
 * Shows a fixed array of Wi-Fi entries, with each row giving the SSID and a signal-strength icon
 * that WifiIconMapper picks from the entry's signal power. The entry is stored in the row's tag at
 * bind time, and a click reads it back and passes it to the callback. There is no selection state,
 * and the list cannot be changed after construction.
 */
package com.bratetra.android.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.android.ble.entity.WifiEntry
import com.bratetra.android.common.ViewIds
import com.bratetra.android.common.ui.WifiIconMapper

internal class WifiAdapter(items: Array<WifiEntry>, private val layoutId: Int, private val onItemClick: (WifiEntry) -> Unit) :
    RecyclerView.Adapter<WifiAdapter.WifiViewHolder>() {

    private val items = items.asList()

    override fun onBindViewHolder(holder: WifiViewHolder, position: Int) {
        val wifiEntry = items[position]
        holder.nameView.text = wifiEntry.ssid
        holder.iconView.setImageResource(WifiIconMapper.getWifiIconRes(wifiEntry.signalPower))
        holder.itemView.tag = wifiEntry
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiViewHolder =
        WifiViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false), onItemClick)

    override fun getItemCount(): Int = items.size

    internal inner class WifiViewHolder(itemView: View, private val onItemClick: (WifiEntry) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(ViewIds.item_name)
        val iconView: ImageView = itemView.findViewById(ViewIds.wifi_icon)

        init {
            itemView.setOnClickListener {
                // The tag set in onBindViewHolder identifies the clicked entry, even after the
                // view has been recycled.
                val item = it.tag as WifiEntry
                onItemClick(item)
            }
        }
    }
}
