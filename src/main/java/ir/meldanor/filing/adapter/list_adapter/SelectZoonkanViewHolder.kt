/*
 * Binds one ZoneCan to a row: an item with id -1 gets an add-box icon and any other item gets a
 * folder icon. A click passes the item to the optional listener.
 */
package ir.meldanor.filing.adapter.list_adapter

import androidx.recyclerview.widget.RecyclerView
import ir.meldanor.filing.R
import ir.meldanor.filing.databinding.SelectZoonkanViewholerBinding
import ir.meldanor.filing.model.ZoneCan

class SelectZoonkanViewHolder(private val binding: SelectZoonkanViewholerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(zoonkan: ZoneCan, listener: ((ZoneCan) -> Unit)?) {
        if (zoonkan.id == -1) {
            binding.selectZoonkanItemIcon.setImageResource(R.drawable.ic_baseline_add_box_64)
        } else {
            binding.selectZoonkanItemIcon.setImageResource(R.drawable.ic_baseline_folder_24)
        }
        binding.selectZoonkanItemTitle.text = zoonkan.title

        // The click handler is replaced on every bind, so a recycled view reports the item it
        // currently shows.
        itemView.setOnClickListener {
            if (listener != null) {
                listener(zoonkan)
            }
        }
    }
}
