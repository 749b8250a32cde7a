/*
 * Footer row for a paged list that reflects one LoadState: a spinner while loading, error text and
 * a retry button on error, and nothing visible otherwise. The retry lambda is wired once, at
 * construction.
 */
package ir.meldanor.filing.ui.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import ir.meldanor.filing.R
import ir.meldanor.filing.databinding.FilesLoadStateFooterViewItemBinding

class FilesLoadStateViewHolder(
    private val binding: FilesLoadStateFooterViewItemBinding,
    retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.retryButton.setOnClickListener { retry() }
    }

    fun bind(loadState: LoadState) {
        val isError = loadState is LoadState.Error
        if (isError) {
            // Text is set only on error; afterwards the old text stays but is hidden.
            binding.errorMsg.text = (loadState as LoadState.Error).error.localizedMessage
        }
        binding.progressBar.isVisible = loadState is LoadState.Loading
        binding.retryButton.isVisible = isError
        binding.errorMsg.isVisible = isError


    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): FilesLoadStateViewHolder {
            // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
            val binding = FilesLoadStateFooterViewItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.files_load_state_footer_view_item, parent, false)
            )
            return FilesLoadStateViewHolder(binding, retry)
        }
    }
}
