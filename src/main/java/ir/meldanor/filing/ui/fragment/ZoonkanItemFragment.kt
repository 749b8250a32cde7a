/*
 * Lists the files of one zoonkan, chosen by the zoonkanId navigation argument, and lets the user
 * delete or rename it from the toolbar menu. Files arrive as PagingData from the ViewModel and go
 * into an adapter wrapped with a load-state footer; the source refresh state drives the
 * full-screen progress, retry and error views. The action bar title is cleared, then set from the
 * zoonkan the ViewModel returns by id. Deletion runs through one ConfirmationDialogFragment that
 * shares this ViewModel and loading dialog, and the deleteZoonkanStream observer closes both
 * dialogs and reports the result.
 */
package ir.meldanor.filing.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import ir.meldanor.filing.R
import ir.meldanor.filing.adapter.list_adapter.FilesLoadStateAdapter
import ir.meldanor.filing.adapter.list_adapter.SelectZoonkanListAdapter2
import ir.meldanor.filing.databinding.FragmentZoonkanItemBinding
import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.service.InstanceEndPoints
import ir.meldanor.filing.ui.view_model.ZoonkanItemViewModel
import ir.meldanor.filing.vo.Status
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ZoonkanItemFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null
    lateinit var binding: FragmentZoonkanItemBinding
    private val viewModel: ZoonkanItemViewModel by viewModels { ZoonkanItemViewModel.Factory }
    /**
     * One instance per fragment. It is handed to the confirmation dialog and dismissed here when
     * deleteZoonkanStream reports success or error.
     */
    val loadingDialogFragment = LoadingDialogFragment()
    /**
     * Generated from the navigation graph; reading it requires the zoonkanId argument to be
     * present.
     */
    val args : ZoonkanItemFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_zoonkan_item, container, false)
        binding = FragmentZoonkanItemBinding.inflate(inflater, container, false)
        // Built once per view and reused each time the delete menu item is picked.
        val deleteDialogFragment = ConfirmationDialogFragment(viewModel , args.zoonkanId , loadingDialogFragment)


        /* initialize the files adapter */
        val filesAdapter = SelectZoonkanListAdapter2(null)

        binding.zoonkanFragmentItemFilesListRv.setLayoutManager(LinearLayoutManager(requireContext()))
        // withLoadStateFooter returns a ConcatAdapter that appends a footer row showing the append
        // load state, with the adapter's retry as the row's button action.
        binding.zoonkanFragmentItemFilesListRv.setAdapter(
            filesAdapter.withLoadStateFooter(
                FilesLoadStateAdapter(filesAdapter::retry)
            ))

        InstanceEndPoints.create(requireContext())
        /* connect to database */
        EstateFileDatabase.getInstance(requireContext())

        /* get files from paging3 & database */
        viewLifecycleOwner.lifecycleScope.launch {
            // Through collectLatest, a new PagingData cancels the previous submitData. The
            // collector stops with the view lifecycle.
            viewModel.savedFiles(args.zoonkanId).collectLatest {
                filesAdapter.submitData(it)
            }
        }

        // LOADING and NOT_SETUP are ignored here; only the two finished states close the dialogs.
        viewModel.deleteZoonkanStream.observe(viewLifecycleOwner){
            when(it.status){
                Status.LOADING ->{

                }

                Status.SUCCESS ->{
                    deleteDialogFragment.dismiss()
                    loadingDialogFragment.dismiss()
                    Toast.makeText(requireContext(),"با موفقیت حذف شد",Toast.LENGTH_SHORT).show()
                    // Leaves the screen after a delete, because this zoonkan no longer exists.
                    requireActivity().onBackPressed()
                }

                Status.ERROR ->{
                    deleteDialogFragment.dismiss()
                    loadingDialogFragment.dismiss()
                    Toast.makeText(requireContext(),it.message,Toast.LENGTH_LONG)
                    Toast.makeText(requireContext(),it.message,Toast.LENGTH_SHORT).show()
                }
                Status.NOT_SETUP -> {}
            }
        }

        filesAdapter.setOnItemClickListener { file ->
            findNavController().navigate(
                ZoonkanItemFragmentDirections.actionZoonkanItemFragmentToDetailFragment(file?.id.toString()))
        }

       viewLifecycleOwner.lifecycleScope.launch {
            filesAdapter.loadStateFlow.collect{ loadState ->
                Log.d("sdsdsl",loadState.toString())
                binding.zoonkanFragmentItemProgressBar.isVisible = loadState.source.refresh is LoadState.Loading
                binding.zoonkanFragmentItemRetryButton.isVisible = loadState.source.refresh is LoadState.Error
                binding.zoonkanFragmentItemErrorMsg.isVisible = loadState.source.refresh is LoadState.Error

            }
        }

            (requireActivity() as AppCompatActivity).supportActionBar?.setTitle("")

            // The title is cleared just before this, so no earlier title shows until the LiveData
            // emits; a null zoonkan sets a null title.
            viewModel.getZoonkanById(args.zoonkanId).observe(viewLifecycleOwner){
                (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(it?.title)
            }

        binding.zoonkanFragmentItemRetryButton.setOnClickListener {
            filesAdapter.retry()
        }

        val menuHost : MenuHost = requireActivity()

        // Add menu items without using the Fragment Menu APIs
        // Note how we can tie the MenuProvider to the viewLifecycleOwner
        // and an optional Lifecycle.State (here, RESUMED) to indicate when
        // the menu should be visible
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Add menu items here
                menuInflater.inflate(R.menu.zoonksn_item_menu, menu)
            }

            // Returning false for other item ids lets other menu providers or the activity handle
            // them.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle the menu selection
                return when (menuItem.itemId) {
                    R.id.action_deleteButton -> {
                        // This is the same instance that the deleteZoonkanStream observer
                        // dismisses.
                        deleteDialogFragment.show(requireActivity().supportFragmentManager,"LoadingDialog")
                        true
                    }
                    R.id.action_renameButton -> {
                        // A new rename dialog is made on each selection, with the same ViewModel
                        // and zoonkan id.
                        EditZoonkanDialogFragment(viewModel,args.zoonkanId).show(requireFragmentManager(),"ZooncanBottomSheet")
                        true
                    }else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ZoonkanItemFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
