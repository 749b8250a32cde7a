package ir.meldanor.filing.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import ir.meldanor.filing.R
import ir.meldanor.filing.databinding.FragmentRegisterBinding
import ir.meldanor.filing.model.RegisterBody
import ir.meldanor.filing.ui.view_model.AuthorizationViewModel

class RegisterFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentRegisterBinding>(
            inflater, R.layout.fragment_register, container, false
        )
        // The text fields write into the activity's view model, where VerifyFragment reads the
        // phone number.
        val viewModel = ViewModelProvider(requireActivity()).get(AuthorizationViewModel::class.java)
        binding.data = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.registerSubmitBtn.setOnClickListener {
            // The check and the request take what the form shows: the view model keeps the values
            // of an earlier form (before "change number") until text is typed again.
            val fullName = binding.registerFullNameEt.text.toString()
            val phoneNumber = binding.registerPhoneEt.text.toString()
            val password = binding.registerPasswordEt.text.toString()
            if (fullName.isNotEmpty() && phoneNumber.isNotEmpty() && password.isNotEmpty()) {
                binding.registerSubmitBtn.isEnabled = false
                viewModel.authorizationRepository.register(RegisterBody(fullName, phoneNumber, password, 0))
            } else {
                Toast.makeText(requireContext(), "لطفا همه موارد را وارد کنید", Toast.LENGTH_SHORT).show()
            }
        }

        // Status 1 means the code was sent by SMS: the verify screen asks for it.
        viewModel.registerResponse.observe(viewLifecycleOwner) {
            binding.registerSubmitBtn.isEnabled = true
            if (it == null) {
                Toast.makeText(requireContext(), "مشکلی در برقراری ارتباط وجود دارد", Toast.LENGTH_LONG).show()
            } else if (it.status == 1) {
                binding.root.findNavController().navigate(RegisterFragmentDirections.actionRegisterFragmentToVerifyFragment())
            } else {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
            }
        }

        return binding.root
    }
}
