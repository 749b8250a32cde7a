/*
 * Shows ZoneCan items in a RecyclerView list, deciding which rows changed with DIFF_CALLBACK and
 * handing every bound holder the one click callback set through setOnItemClickListener.
 */
package ir.meldanor.filing.adapter.list_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ir.meldanor.filing.databinding.SelectZoonkanViewholerBinding
import ir.meldanor.filing.model.ZoneCan

class SelectZoonkanListAdapter() : ListAdapter<ZoneCan, SelectZoonkanViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Items count as the same when their ids match; equals then decides whether that row is
         * rebound, so a ZoneCan with the same id but a different equals result is redrawn in
         * place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ZoneCan>() {
            override fun areItemsTheSame(oldItem: ZoneCan, newItem: ZoneCan): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ZoneCan, newItem: ZoneCan): Boolean {
                return oldItem == newItem
            }
        }
    }

    private var listener: ((ZoneCan) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectZoonkanViewHolder {
        val binding = SelectZoonkanViewholerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectZoonkanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectZoonkanViewHolder, position: Int) {
        // The listener is passed by value at bind time, so a listener set after rows are bound
        // reaches those rows only when they are bound again.
        getItem(position)?.let { holder.bind(it, listener) }
    }

    fun setOnItemClickListener(listener: (ZoneCan) -> Unit) {
        this.listener = listener
    }

}
