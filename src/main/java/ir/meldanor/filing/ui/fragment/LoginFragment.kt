/*
 * Runs the login screen: it checks that both fields are filled, sends them through the shared view
 * model's repository, and reacts to loginResponse. It assigns the file-level viewModel that the
 * other sign-in screens read, so this screen must be created before them.
 */
package ir.meldanor.filing.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import ir.meldanor.filing.R
import ir.meldanor.filing.model.LoginBody
import ir.meldanor.filing.ui.activity.MainActivity
import ir.meldanor.filing.ui.view_model.AuthorizationViewModel

/**
 * The sign-in screens' shared AuthorizationViewModel, scoped to the launcher activity; set when the
 * login screen, the graph's start, is created.
 */
lateinit var viewModel: AuthorizationViewModel

class LoginFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        // Scoping to requireActivity gives every sign-in fragment in the launcher the same
        // instance. Re-creating this view after coming back assigns that same instance again.
        viewModel = ViewModelProvider(requireActivity()).get(AuthorizationViewModel::class.java)

        val phone: EditText = view.findViewById(R.id.login_phone_et)
        val password: EditText = view.findViewById(R.id.login_password_et)
        val submit: Button = view.findViewById(R.id.login_submit_btn)

        // The Safe Args directions name actions of the sign-in graph. Navigating with an action
        // missing from the current destination would throw.
        view.findViewById<TextView>(R.id.login_register_tv).setOnClickListener {
            view.findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToRegisterFragment())
        }
        view.findViewById<TextView>(R.id.login_passwordRestore_tv).setOnClickListener {
            view.findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToPasswordRecoveryFragment())
        }

        submit.setOnClickListener {
            // isNotEmpty only checks length, so a field holding just a space passes this check.
            if (phone.text.isNotEmpty() && password.text.isNotEmpty()) {
                // The button stays disabled until a reply arrives, which stops a second tap from
                // sending a duplicate request. The observer below turns it back on for every
                // outcome.
                submit.isEnabled = false
                viewModel.authorizationRepository.login(LoginBody(phone.text.toString(), password.text.toString()))
            } else {
                Toast.makeText(requireContext(), "لطفا شماره و رمز عبور خود را وارد کنید", Toast.LENGTH_SHORT).show()
            }
        }

        // Status 1 means the user is stored (the repository called App.insertUser) and the main
        // screen replaces the sign-in screens; null means no reply arrived.
        viewModel.loginResponse.observe(viewLifecycleOwner) {
            submit.isEnabled = true
            if (it == null) {
                Toast.makeText(requireContext(), "مشکلی در برقراری ارتباط وجود دارد", Toast.LENGTH_LONG).show()
            } else if (it.status == 1) {
                // finish removes the launcher, so pressing back in MainActivity does not return to
                // the sign-in screens.
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().finish()
            } else {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
            }
        }

        return view
    }
}
