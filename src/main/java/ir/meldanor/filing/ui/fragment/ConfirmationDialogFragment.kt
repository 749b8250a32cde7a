/*
 * Shows a dialog with yes and ignore options. Yes asks viewModel to delete zoonkanId and then
 * opens a loading dialog that cannot be cancelled. Ignore only dismisses. Once the activity
 * exists, the dialog window is resized to 75% of the screen width.
 */
package ir.meldanor.filing.ui.fragment

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import ir.meldanor.filing.R
import ir.meldanor.filing.ui.view_model.ZoonkanItemViewModel

/**
 * Asks before deleting zoonkanId. The system re-creates it without its view model (after a
 * rotation or a process restore); that copy dismisses itself.
 */
class ConfirmationDialogFragment(
    val viewModel: ZoonkanItemViewModel? = null,
    val zoonkanId: Int = 0,
    val loadingDialogFragment: LoadingDialogFragment = LoadingDialogFragment()
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view =
            inflater.inflate(
                R.layout.confirmation_dialog_fragment,
                container,
                false
            )

        val confirmationYesView: TextView =
            view.findViewById(R.id.confirmation_yes_tv)

        val confirmationIgnoreView: TextView =
            view.findViewById(R.id.confirmation_ignore_tv)

        confirmationYesView.setOnClickListener {
            // viewModel is non-null here only for instances built with a view model. The loading
            // dialog opens as soon as the delete request is issued, without waiting for its
            // result.
            viewModel!!.deleteZoonkanApi(zoonkanId)
            loadingDialog()
        }

        confirmationIgnoreView.setOnClickListener {

            dismiss()

        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here because the dialog window it resizes exists only after the dialog has been
        // created. Height stays WRAP_CONTENT.
        setWidthPercent(75)
    }

    private fun DialogFragment.setWidthPercent(percentage: Int) {
        // For example, 75 with a screen 1080 pixels wide gives percent 0.75 and a width of 810
        // pixels.
        val percent = percentage.toFloat() / 100
        // System resources report the whole display's metrics, not this window's size.
        val displayMetrics = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        val percentWidth = rect.width() * percent
        // If the dialog or its window is null, no size is applied.
        dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun loadingDialog() {

        // Marked non-cancelable so that back presses and outside taps do not close it.
        loadingDialogFragment.isCancelable = false
        // Shown on the activity's fragment manager under the tag LoadingDialog, not on this
        // fragment's child manager.
        loadingDialogFragment.show(
            requireActivity().supportFragmentManager,
            "LoadingDialog"
        )
    }

    companion object {
        const val TAG = "ConfirmationDialogFragment"
    }

}
