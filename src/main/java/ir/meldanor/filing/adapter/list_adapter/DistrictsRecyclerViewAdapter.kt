/*
 * Shows districts as checkbox rows and keeps each row's check state on the District object itself,
 * so the adapter's list also serves as the selection model. Binding writes the checkbox from
 * selected, and a listener writes each change back. getCheckedItemsCount and getCheckedItems then
 * scan that same list to report how many districts are chosen and which IDs.
 */
package ir.meldanor.filing.adapter.list_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import ir.meldanor.filing.R
import ir.meldanor.filing.model.District

class DistrictsRecyclerViewAdapter : RecyclerView.Adapter<DistrictsRecyclerViewAdapter.DistrictsViewHolder>() {

    var districts: List<District>? = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistrictsRecyclerViewAdapter.DistrictsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_text_multiselect, parent, false)
        return DistrictsViewHolder(view)
    }

    override fun onBindViewHolder(holder: DistrictsRecyclerViewAdapter.DistrictsViewHolder, position: Int) {
        // Holders are never recycled here. Otherwise, setting isChecked on a reused holder would
        // fire the listener left from its previous position and write that state into the wrong
        // district.
        holder.setIsRecyclable(false)
        holder.checkBox.text = districts?.get(position)?.name!!
        holder.checkBox.isChecked = districts?.get(position)?.selected!!
        // The listener captures the bind-time position; because recycling is off, each holder
        // keeps the position it was bound with.
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            districts!![position].selected = isChecked
        }
    }

    override fun getItemCount(): Int {
        return districts!!.size
    }

    fun submitList(list: List<District>?) {
        // A list is accepted only while the current one is empty, so later calls cannot replace
        // the user's check states. A null list leaves it empty, so a later list is still taken.
        if (districts?.size == 0){
            this.districts = list ?: emptyList()
            notifyDataSetChanged()
        }
    }

    /**
     * Counts selected districts by scanning the whole list; an empty list gives 0.
     */
    fun getCheckedItemsCount(): Int {
        var counter = 0
        for (item in districts!!) {
            if (item.selected) {
                counter++
            }
        }
        return counter
    }

    /**
     * IDs come back in list order. For example, districts with ids 3, 7 and 9, where only 3 and 9
     * are checked, give [3, 9].
     */
    fun getCheckedItems(): List<Int> {

        val list: MutableList<Int> = mutableListOf()

        for (district in districts!!) {
            if (district.selected) {
                list.add(district.id)
            }
        }
        return list

    }

    inner class DistrictsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.textSelection_text_cb)
    }
}
