/*
 * Bottom sheet with a name field and confirm and cancel buttons. Confirm first puts the button
 * into a busy state, then either rejects an empty name with a toast or sends the name to
 * editZoonkan. The result arrives through editZoonkanLiveData, which is observed for the view's
 * lifetime. On SUCCESS it shows a toast and dismisses. On ERROR it restores the button and shows
 * the response body's message, or the status message if there is no body.
 */
package ir.meldanor.filing.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.meldanor.filing.R
import ir.meldanor.filing.databinding.BottomSheetEditZoonkanBinding
import ir.meldanor.filing.model.ZoneCan
import ir.meldanor.filing.ui.view_model.ZoonkanItemViewModel
import ir.meldanor.filing.vo.Status

/**
 * Renames zoonkanId through viewModel and, on success, writes the new name back through
 * updateZoonkan. The system re-creates it without its view model (after a rotation or a process
 * restore); that copy dismisses itself.
 */
class EditZoonkanDialogFragment(
    private val viewModel: ZoonkanItemViewModel? = null,

    val zoonkanId: Int = 0
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so setLoadingState must not run before the view is created.
     */
    lateinit var binding:BottomSheetEditZoonkanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        if (viewModel == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Unwraps once so the listeners below hold a non-null reference. Throws if the fragment
        // has no view model by this point.
        val viewModel = viewModel!!

        val view = inflater.inflate(R.layout.select_zooncan_bottom_sheet, container, false)

        // The root of this binding, not the view inflated above, is what onCreateView returns.
        binding = BottomSheetEditZoonkanBinding.inflate(inflater,container,false)

        binding.editNameBottomSheetConfirmBtn.setOnClickListener {

            // Set busy before the empty check so a second tap cannot send another request. The
            // empty branch undoes it.
            setLoadingState(true)

            // A name of only spaces is not empty, so it is sent as typed.
            if (binding.editNameBottomSheetEt.text.isNullOrEmpty()) {
                setLoadingState(false)
                Toast.makeText(requireContext(), "لطفا نام جدید زونکن را انتخاب کنید", Toast.LENGTH_LONG).show()
            } else {
                viewModel.editZoonkan(
                    zoonkanId,
                    binding.editNameBottomSheetEt.text.toString()
                )

            }
        }

        // Tied to viewLifecycleOwner so the observer is removed with the view. Statuses other than
        // SUCCESS and ERROR change nothing.
        viewModel.editZoonkanLiveData.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {

                // Built from the field's text when the result arrives, not from the value captured
                // when the request was sent.
                viewModel.updateZoonkan(
                    ZoneCan(zoonkanId,
                        binding.editNameBottomSheetEt.text.toString())
                )

                Toast.makeText(requireContext(), "تغییر نام با موفقیت انجام شد", Toast.LENGTH_LONG)
                    .show()
                dismiss()
            } else if (it.status == Status.ERROR) {
                setLoadingState(false)
                // Prefers the message carried in the response body over the status message.
                if (it.data != null) {
                    Toast.makeText(requireContext(), it.data?.message, Toast.LENGTH_SHORT).show()
                } else Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }

        }

        binding.editNameBottomSheetCancelBtn.setOnClickListener {
            dismiss()
        }


        return binding.root
    }

    /**
     * True makes the button unclickable and shows a waiting label. False makes it clickable again
     * and restores the confirm label from resources.
     */
    fun setLoadingState(requesting: Boolean) {
        if (requesting) {
            binding.editNameBottomSheetConfirmBtn.isClickable = false
            binding.editNameBottomSheetConfirmBtn.text = "لطفا منتظر بمانید"
        } else {
            binding.editNameBottomSheetConfirmBtn.isClickable = true
            binding.editNameBottomSheetConfirmBtn.text = resources.getString(R.string.confirm)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val TAG = "ZooncanBottomSheet"
    }
}
