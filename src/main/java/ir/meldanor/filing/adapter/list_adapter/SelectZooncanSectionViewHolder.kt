/*
 * Holds one zone-can section row. Binding only sets a click that passes the bound ZoneCan to the
 * listener, or does nothing when no listener is given.
 */
package ir.meldanor.filing.adapter.list_adapter

import androidx.recyclerview.widget.RecyclerView

import ir.meldanor.filing.databinding.ZooncanFolderSectionContainerBinding
import ir.meldanor.filing.model.ZoneCan

class SelectZooncanSectionViewHolder(binding: ZooncanFolderSectionContainerBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(zoonkan: ZoneCan, listener: ((ZoneCan) -> Unit)?) {
        itemView.setOnClickListener {
            listener?.invoke(zoonkan)
        }
    }
}
