/*
 * Runs the district picker dialog and shares FilterActivity's view model. Each time the district
 * list arrives, the checks are rebuilt from the LocationId entry of arrayQueries. OK replaces that
 * entry with the checked ids, or removes it when nothing is checked, and updates the title. Close
 * leaves the query untouched, so the next opening shows the last confirmed choice again.
 */
package ir.meldanor.filing.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import ir.meldanor.filing.R
import ir.meldanor.filing.adapter.list_adapter.DistrictsRecyclerViewAdapter
import ir.meldanor.filing.databinding.DialogFilter2Binding
import ir.meldanor.filing.ui.activity.FilterActivity

/**
 * Lists the districts with check boxes; confirming puts the checked ids in the location query.
 */
class SelectDistrictsFragment : DialogFragment() {

    lateinit var binding: DialogFilter2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style must be set before the dialog is created, which is why this happens in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFilter2Binding.inflate(inflater, container, false)
        // The cast ties this dialog to FilterActivity, and any other host throws here.
        val viewModel = (requireActivity() as FilterActivity).viewModel

        val adapter = DistrictsRecyclerViewAdapter()
        binding.districtsFilterDialogListRv.layoutManager = LinearLayoutManager(requireContext())
        binding.districtsFilterDialogListRv.adapter = adapter
        // A new observer receives the current list at once, so reopening the dialog runs the
        // restore below again.
        viewModel.getDistricts().observe(viewLifecycleOwner) {
            // the districts already chosen show checked when the dialog opens again
            it.forEach { district -> district.selected = viewModel.arrayQueries["LocationId"]?.contains(district.id) == true }
            adapter.submitList(it)
        }

        binding.districtsFilterDialogOkTv.setOnClickListener {
            val checkedCount = adapter.getCheckedItemsCount()
            // With nothing checked, the key is removed rather than kept as an empty list, and the
            // title goes back to the default prompt.
            if (checkedCount == 0) {
                viewModel.arrayQueries.remove("LocationId")
                viewModel.districtsTitle.value = getString(R.string.selectDistrictsTitle)
            } else {
                // toMutableList stores a new list, so the query does not share a list object with
                // the adapter. For example, three checked districts give a title that starts with
                // 3.
                viewModel.arrayQueries["LocationId"] = adapter.getCheckedItems().toMutableList()
                viewModel.districtsTitle.value = "$checkedCount محله انتخاب شده"
            }
            dismiss()
        }

        binding.districtsFilterDialogCloseIv.setOnClickListener {
            // Closing without OK keeps the earlier query and title.
            dismiss()
        }
        return binding.root
    }
}
