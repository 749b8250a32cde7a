package ir.meldanor.filing.adapter.list_adapter

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import ir.meldanor.filing.ui.vh.FilesLoadStateViewHolder

/**
 * Footer of a paged file list: progress while a page loads, the error and a retry button when it
 * fails.
 */
class FilesLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<FilesLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: FilesLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FilesLoadStateViewHolder {
        return FilesLoadStateViewHolder.create(parent, retry)
    }
}
