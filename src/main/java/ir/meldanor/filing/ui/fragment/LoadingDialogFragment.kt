package ir.meldanor.filing.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ir.meldanor.filing.databinding.DialogLoadingBinding

/**
 * A small dialog shown while a request runs; callers set isCancelable and dismiss it.
 */
class LoadingDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogLoadingBinding.inflate(inflater, container, false).root
    }
}
