/*
 * Shows a paged list of saved estate files with a blank placeholder header row, plus a second
 * adapter fed by the ViewModel's zoonkans LiveData. Clicking a file opens the detail screen by id,
 * and clicking a zoonkan opens ZoonkanItemFragment with its id and title. The files adapter is
 * built in onCreate, so the same instance is reattached when the view is recreated; onViewCreated
 * starts the collectors on the view lifecycle scope. The source refresh state drives the progress
 * bar, retry button and error text, and a scroll listener records the last offset in scrollY.
 */
package ir.meldanor.filing.ui.fragment

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.insertHeaderItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.meldanor.filing.R
import ir.meldanor.filing.adapter.list_adapter.SelectZoonkanListAdapter
import ir.meldanor.filing.adapter.list_adapter.SelectZoonkanListAdapter2
import ir.meldanor.filing.databinding.FragmentZoonkanBinding
import ir.meldanor.filing.model.Details
import ir.meldanor.filing.model.EstateFile
import ir.meldanor.filing.ui.view_model.ZoonkanViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ZoonkanFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * The Factory builds the ViewModel, which is scoped to this fragment and so survives
     * configuration changes and view recreation.
     */
    private val viewModel: ZoonkanViewModel by viewModels { ZoonkanViewModel.Factory }

    lateinit var binding: FragmentZoonkanBinding
    lateinit var zoonkanRecyclerView: RecyclerView
    lateinit var filesAdapter: SelectZoonkanListAdapter2
    val zoonkansAdapter = SelectZoonkanListAdapter()
    lateinit var filesRecyclerView: RecyclerView
    /**
     * Last vertical offset reported by the scroll listener. 0 means nothing has been recorded, and
     * it stays 0 below API 23, where the listener is not set.
     */
    var scrollY = 0
    var firstInit = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        filesAdapter = SelectZoonkanListAdapter2(viewModel.zoonkans.asFlow())
        Log.d("wwww", "SS0")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("wwww", "SS1")
        inflater.inflate(R.layout.fragment_zoonkan, container, false)
        binding = FragmentZoonkanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.zoonkanFragmentFilesRv.layoutManager = LinearLayoutManager(requireContext())
        binding.zoonkanFragmentFilesRv.adapter = filesAdapter

        filesAdapter.setOnItemClickListener { file ->
            val action = ZoonkanFragmentDirections.actionZoonkanFragmentToDetailFragment(file?.id.toString())
            findNavController().navigate(action)
        }

        viewLifecycleOwner.lifecycleScope.launch {

            // observe only registers the observer and returns, so it must come before
            // collectLatest, which suspends this coroutine until the view lifecycle ends.
            viewModel.zoonkans.observe(viewLifecycleOwner) {
                zoonkansAdapter.submitList(it)
            }
            // When a new PagingData arrives, collectLatest cancels the block still running for the
            // previous one, including its submitData call.
            viewModel.savedFiles.collectLatest {
                val details = Details(emptyList(), null, null)
                // An empty placeholder file is shown as the list header
                val withHeader = it.insertHeaderItem(item = EstateFile(0, null, null, null, null, null, null, null, "", null, null, null, "", "", null, null, null, null, null, null, null, null, null, null, details, false))
                // The header is added to each new PagingData before it is submitted, so adapter
                // position 0 is always the placeholder, not a real file.
                filesAdapter.submitData(withHeader)

                if (scrollY != 0) {
                    binding.zoonkanFragmentFilesRv.scrollY = scrollY
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            filesAdapter.loadStateFlow.collect{ combinedLoadStates: CombinedLoadStates ->
                if (combinedLoadStates.refresh is LoadState.NotLoading) {
                    filesAdapter.itemCount
                }
                Log.d("sdsdsl", combinedLoadStates.toString())

                // Only the source refresh state is checked. Loading shows the progress bar, Error
                // shows the retry button and message, and NotLoading hides all three.
                binding.zoonkanFragmentProgressBar.isVisible = combinedLoadStates.source.refresh is LoadState.Loading
                binding.zoonkanFragmentRetryButton.isVisible = combinedLoadStates.source.refresh is LoadState.Error
                binding.zoonkanFragmentErrorMsg.isVisible = combinedLoadStates.source.refresh is LoadState.Error
            }
        }
        binding.zoonkanFragmentRetryButton.setOnClickListener {
            // retry re-runs the failed loads of the current PagingData.
            filesAdapter.retry()
        }

        zoonkansAdapter.setOnItemClickListener {
            // Both the clicked item and its title must be non-null; the !! operators throw
            // otherwise.
            findNavController().navigate(ZoonkanFragmentDirections.actionZoonkanFragmentToZoonkanItemFragment(it!!.id, it.title!!))

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.zoonkanFragmentFilesRv.setOnScrollChangeListener { view, x, y, oldX, oldY ->
                scrollY = y
            }
        }


    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ZoonkanFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ZoonkanFragment().apply {
                // Stored as arguments so onCreate can read them back, also when the system
                // recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
