/*
 * Checks the verification code sent to the phone number held in the shared AuthorizationViewModel.
 * Creating the view starts a 60-second countdown; when it ends, the resend button shows and the
 * counter hides. A successful resend hides the button again and restarts the countdown. Submit
 * sends the phone number and the entered code to the repository. The verifyResponse observer then
 * either opens MainActivity and finishes the current activity, or re-enables submit so the user
 * can retry. Back presses are consumed for as long as this fragment is alive.
 */
package ir.meldanor.filing

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import ir.meldanor.filing.ui.activity.MainActivity
import ir.meldanor.filing.ui.view_model.AuthorizationViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class VerifyFragment : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null

    lateinit var viewModel: AuthorizationViewModel

    lateinit var submitButton: Button

    lateinit var resendButton: Button

    lateinit var wrongNumberTV: TextView

    lateinit var resendCounter: TextView

    lateinit var inputCode: EditText

    lateinit var verifyGuideTv: TextView

    /** The running countdown; it is cancelled with the view it updates. */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }

        // Swallows back presses so the user can't leave this screen with the back button
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {

            }
        }
        // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed and back works again on other screens.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(ir.meldanor.filing.R.layout.fragment_verify, container, false)

        // Scoped to the activity, so phoneNumber set on an earlier screen of the same activity is
        // visible here.
        viewModel = ViewModelProvider(requireActivity()).get(AuthorizationViewModel::class.java)

        submitButton = view.findViewById(ir.meldanor.filing.R.id.verify_submitButton_btn)
        inputCode = view.findViewById(ir.meldanor.filing.R.id.passwordRecovery_verifyCode_et)
        resendButton = view.findViewById(ir.meldanor.filing.R.id.verify_resend_btn)
        resendCounter = view.findViewById(ir.meldanor.filing.R.id.verify_counter_tv)
        wrongNumberTV = view.findViewById(ir.meldanor.filing.R.id.verify_changeNumber_tv)
        verifyGuideTv = view.findViewById(ir.meldanor.filing.R.id.verify_guide_tv)

        // Every view creation starts a fresh 60-second count; the timer is cancelled in
        // onDestroyView.
        countDown()

        verifyGuideTv.text = "کد فعال سازی شما به شماره ${
            viewModel.phoneNumber} " +
                " ارسال شد، لطفا پس از دریافت آن را وارد کنید"

        wrongNumberTV.setOnClickListener {
            view.findNavController().navigate(VerifyFragmentDirections.actionVerifyFragmentToRegisterFragment())
        }

        resendButton.setOnClickListener {
            // The result arrives through resendVerifyResponse, observed below, not from this call.
            viewModel.authorizationRepository.resendVerification(viewModel.phoneNumber)
        }

        val resendVerifyResponse = viewModel.authorizationRepository.resendVerifyResponse

        resendVerifyResponse.observe(viewLifecycleOwner) {

            if (it != null) {

                // On success the counter replaces the resend button and countDown assigns a new
                // timer to the field.
                if (it.status == 1) {
                    Toast.makeText(requireContext(),"کد اعتبار سنجی مجددا ارسال شد", Toast.LENGTH_LONG).show()
                    resendButton.visibility = View.INVISIBLE
                    resendCounter.visibility = View.VISIBLE
                    countDown()

                } else {
                    Toast.makeText(requireContext(),it.message,Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(requireContext(),"مشکلی در برقراری ارتباط وجود دارد",Toast.LENGTH_LONG).show()
            }
        }

        val verifyResponse = viewModel.authorizationRepository.verifyResponse

        verifyResponse.observe(viewLifecycleOwner) {

            if (it != null) {

                if (it.status == 1) {
                    // A verified user leaves this activity: MainActivity starts and the current
                    // activity finishes, so back can't return here.
                    val intent = Intent(requireActivity(), MainActivity::class.java)
                    startActivity(intent)
                    requireActivity().finish()
                } else {
                    // Submit was disabled when the request went out, so it is turned back on here
                    // to allow another attempt.
                    submitButton.isEnabled = true
                    Toast.makeText(requireContext(),it.message,Toast.LENGTH_LONG).show()
                }
            } else {
                submitButton.isEnabled = true
                Toast.makeText(requireContext(),"مشکلی در برقراری ارتباط وجود دارد",Toast.LENGTH_LONG).show()
            }
        }

        submitButton.setOnClickListener {
            // Empty input shows a short toast and never reaches the repository.
            if (inputCode.text != null && inputCode.text.isNotEmpty()) {
            submitButton.isEnabled = false
            viewModel.authorizationRepository.verify(
                viewModel.phoneNumber,
                inputCode.text.toString())
            } else {
                Toast.makeText(requireContext(),"لطفا کد ارسال شده را وارد کنید",Toast.LENGTH_SHORT).show()
            }
        }

        return view
    }

    /**
     * Counts 60000 ms in 1000 ms ticks; onTick shows whole seconds left using integer division, so
     * 59400 ms shows 59.
     */
    fun countDown() {
        timer = object: CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val text = "${millisUntilFinished/1000}تا امکان درخواست ارسال مجدد کد"
                resendCounter.text = text
            }

            override fun onFinish() {
                resendButton.visibility = View.VISIBLE
                resendCounter.visibility = View.INVISIBLE
            }
        }
        timer?.start()

    }

    override fun onDestroyView() {
        // Cancelled before the view goes away so that onTick and onFinish don't update views that
        // are being destroyed.
        timer?.cancel()
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores both strings in the arguments bundle, which onCreate reads back using the same
         * literal keys.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            VerifyFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
