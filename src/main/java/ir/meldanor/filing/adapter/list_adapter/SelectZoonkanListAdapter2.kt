/*
 * Shows paged EstateFile rows and, when a ZoneCan flow is given, a nested four-column zoonkan grid
 * as the first row. getItemViewType picks the type from the position, onCreateViewHolder inflates
 * a GridHolder or a FilesViewHolder for that type, and onBindViewHolder casts the holder by the
 * same position test. The grid holder builds its own SelectZoonkanListAdapter, navigates to the
 * zoonkan item screen when a zoonkan is tapped, and keeps the grid updated by collecting the flow
 * in the screen's lifecycle scope. File taps go to the listener set through
 * setOnItemClickListener.
 */
package ir.meldanor.filing.adapter.list_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.meldanor.filing.R
import ir.meldanor.filing.databinding.HomeListItemContainerBinding
import ir.meldanor.filing.model.EstateFile
import ir.meldanor.filing.model.ZoneCan
import ir.meldanor.filing.ui.fragment.ZoonkanFragmentDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * When zoonkans is null every row is a file; otherwise row 0 is the zoonkan grid, in the place of
 * the paged item at index 0, which the caller fills with a placeholder header (ZoonkanFragment).
 */
class SelectZoonkanListAdapter2(
    val zoonkans: Flow<List<ZoneCan>>?
) : PagingDataAdapter<EstateFile, RecyclerView.ViewHolder>(FILE_COMPARATOR) {
    companion object {
        /**
         * Paged items are matched by id, and equals decides whether a matched row is rebound.
         */
        private val FILE_COMPARATOR = object : DiffUtil.ItemCallback<EstateFile>() {
            override fun areItemsTheSame(oldItem: EstateFile, newItem: EstateFile): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: EstateFile, newItem: EstateFile): Boolean {
                return oldItem == newItem
            }
        }
    }

    private var listener: ((EstateFile) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType. A value of 0 inflates the grid container and takes
        // the lifecycle owner from the parent's view tree to scope the collector. Any other value
        // inflates a file row.
        return if (viewType == viewTypeZoonkans) LayoutInflater.from(parent.context)
            .inflate(R.layout.zooncan_folder_section_container, parent, false)
            .let {
                GridHolder(it, parent.findViewTreeLifecycleOwner()!!)
            } else HomeListItemContainerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
            .let {
                FilesViewHolder(it)
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This uses the same test as getItemViewType, so each cast matches the holder created for
        // that position. For example, with a non-null flow, position 0 binds a GridHolder and
        // position 3 binds a FilesViewHolder with getItem(3).
        if (position == 0 && zoonkans != null) {
            (holder as GridHolder).bind {}
        } else {
            (holder as FilesViewHolder).bind(getItem(position)) { listener?.invoke(it!!) }
        }
    }

    // The first row holds the zoonkan grid when a zoonkan flow is given
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && zoonkans != null) {
            viewTypeZoonkans
        } else viewTypeFile
    }

    /**
     * These are the two values that getItemViewType returns and onCreateViewHolder checks.
     */
    private var viewTypeZoonkans = 0
    private val viewTypeFile = 1

    /**
     * The file holder's click lambda reads this field when a click happens, so a listener set
     * after binding still receives clicks.
     */
    fun setOnItemClickListener(listener: (EstateFile) -> Unit) {
        this.listener = listener
    }

    /**
     * owner is the lifecycle of the list's screen, whose end ends the grid's collector.
     */
    inner class GridHolder(itemView: View, private val owner: LifecycleOwner) : RecyclerView.ViewHolder(itemView) {
        private val recyclerView: RecyclerView =
            itemView.findViewById(R.id.zoonkanFragment_zoonkansGrid_rv)
        private var collector: Job? = null

        /**
         * Each bind installs a new inner adapter and layout manager, which replace the ones set by
         * an earlier bind.
         */
        fun bind(listener: (EstateFile) -> Unit) {
            val adapter = SelectZoonkanListAdapter()
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener {
                itemView.findNavController().navigate(
                    ZoonkanFragmentDirections.actionZoonkanFragmentToZoonkanItemFragment(
                        it.id,
                        it.title
                    )
                )
            }
            // One collector per holder: a rebind replaces the previous one.
            collector?.cancel()
            collector = owner.lifecycleScope.launch {
                // Each emitted list is submitted to the inner adapter. The non-null assertion
                // holds because this holder is only created for row 0 when the flow is non-null.
                this@SelectZoonkanListAdapter2.zoonkans!!.collectLatest {
                    adapter.submitList(it)
                }

            }
        }

    }

}
