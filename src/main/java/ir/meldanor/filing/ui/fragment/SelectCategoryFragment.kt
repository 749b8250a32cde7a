/*
 * Runs the category picker dialog inside FilterActivity and shares that activity's view model by
 * casting the host. The adapter shows whatever getCategories emits. A tap writes the choice into
 * the view model's query map, the title and filterId, then closes the dialog.
 */
package ir.meldanor.filing.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import ir.meldanor.filing.R
import ir.meldanor.filing.adapter.list_adapter.CategoryRecyclerViewAdapter
import ir.meldanor.filing.databinding.DialogFilterBinding
import ir.meldanor.filing.ui.activity.FilterActivity

/**
 * Lists the sub-categories; picking one sets the category query and loads its dynamic filters in
 * FilterActivity.
 */
class SelectCategoryFragment : DialogFragment() {

    lateinit var binding: DialogFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog not yet created, so it is called in onCreate, before
        // onCreateDialog runs.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFilterBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if this dialog is shown from any activity other than
        // FilterActivity.
        val viewModel = (requireActivity() as FilterActivity).viewModel
        binding.filterViewModel = viewModel
        // Setting a lifecycle owner lets the layout's binding expressions observe LiveData fields
        // of the view model and update as they change.
        binding.lifecycleOwner = viewLifecycleOwner

        val adapter = CategoryRecyclerViewAdapter()
        binding.CategoryFilterDialogListRv.layoutManager = LinearLayoutManager(requireContext())
        binding.CategoryFilterDialogListRv.adapter = adapter
        // Observing with viewLifecycleOwner removes the observer when the dialog's view is
        // destroyed, so a dismissed dialog no longer receives lists.
        viewModel.getCategories().observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // The category code goes both into the request's CategoryId query and into filterId. The
        // name only labels the choice.
        adapter.setOnItemClickListener { category ->
            viewModel.queries["CategoryId"] = category.categoryCode
            viewModel.categoryTitle.value = category.name
            // FilterActivity observes this and shows the category's dynamic filters
            viewModel.filterId.value = category.categoryCode
            dismiss()
        }

        binding.CategoryFilterDialogCloseIv.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}
