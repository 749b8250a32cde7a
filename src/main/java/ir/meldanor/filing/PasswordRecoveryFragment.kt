/*
 * Lets the user request a password reset and reacts to the result. The button sends the entered
 * text to the repository's resetPassword and disables itself, and an observer on
 * resetPasswordResponse handles the reply. Status 1 shows a dialog that can't be dismissed, and
 * its OK button navigates to the login fragment. Any other status, or a null reply, re-enables the
 * button and shows a toast. newInstance stores two strings in the arguments bundle, and onCreate
 * reads them back.
 */
package ir.meldanor.filing

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import ir.meldanor.filing.ui.fragment.viewModel

/**
 * Bundle key shared by newInstance, which writes the value, and onCreate, which reads it.
 */
private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [PasswordRecoveryFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PasswordRecoveryFragment : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null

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
    ): View {

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        val binding =
            DataBindingUtil.inflate<ir.meldanor.filing.databinding.FragmentPasswordRecoveryBinding>(
                inflater,
                ir.meldanor.filing.R.layout.fragment_password_recovery,
                container,
                false
            )

        val binding_view = binding.root

        binding.passwordRecoveryResendBtn.setOnClickListener {
            // Only non-empty input sends a request; empty input shows a short toast and leaves the
            // button enabled.
            if (binding.passt.text!= null && binding.passt.text.isNotEmpty()) {

                viewModel.authorizationRepository.resetPassword(binding.passt.text.toString())
                // The button stays disabled until the observer gets a failed or null reply, so the
                // user can't fire overlapping reset requests.
                binding.passwordRecoveryResendBtn.isEnabled = false

            } else {

                Toast.makeText(
                    requireContext(),
                    "لطفا شماره خود را وارد کنید",
                    Toast.LENGTH_SHORT
                ).show()

            }
        }

        val resetPasswordResponse = viewModel.authorizationRepository.resetPasswordResponse

        // Tied to viewLifecycleOwner, so the observer is removed with the view and doesn't pile up
        // when the view is recreated.
        resetPasswordResponse.observe(viewLifecycleOwner) {

            // A null reply counts as a connection failure, which is handled apart from a server
            // reply whose status isn't 1.
            if (it!= null) {

                if (it.status == 1) {

                    activity
                        ?.let {
                            AlertDialog.Builder(requireContext()).apply {
                                setMessage("test dialog message")
                                setTitle("test title")
                            }
                        }

                    // The dialog is built only while an activity is attached; otherwise
                    // alertDialog is null and the safe calls below do nothing.
                    val alertDialog: AlertDialog? = activity?.let {
                        val builder = AlertDialog.Builder(it)
                        builder.apply {
                            setMessage("لینک تغییر رمز عبور برای شما پیامک شد.")
                        }

                        builder.apply {

                            setPositiveButton(ir.meldanor.filing.R.string.ok,
                                DialogInterface.OnClickListener { dialog, id ->

                                    binding_view.findNavController()
                                        .navigate(PasswordRecoveryFragmentDirections.actionPasswordRecoveryFragmentToLoginFragment()) })

                        }

                        builder.create()

                    }
                    // Back presses and outside touches don't close the dialog, so the positive
                    // button is the only way out of it.
                    alertDialog?.setCancelable(false)
                    alertDialog?.setCanceledOnTouchOutside(false)

                    alertDialog?.show()

                } else {
                    binding.passwordRecoveryResendBtn.isEnabled = true
                    Toast.makeText(requireContext(),it.message,Toast.LENGTH_LONG).show()
                }

            } else {
                binding.passwordRecoveryResendBtn.isEnabled = true
                Toast.makeText(requireContext(),"مشکلی در برقراری ارتباط وجود دارد",Toast.LENGTH_LONG).show()
            }

        }

        return binding_view
    }

    companion object {

        /**
         * Keeps the values in the arguments bundle rather than in fields, so they survive the
         * fragment being recreated.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PasswordRecoveryFragment().apply {

                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }

            }
    }
}
