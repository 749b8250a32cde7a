/*
 * Builds a dialog whose radio group holds one button per push notification level taken from App,
 * with the current level already checked. Confirm maps the checked button's position back to the
 * same position in that list and passes the level's value to setNotificationSettings.
 * setNotificationSettings shows a non-cancelable loading dialog, sends the value through the
 * Retrofit client and reacts to the reply. Close and cancel only dismiss. Position is the only
 * link between a button and its level, so ViewAdder's button order must match the list order.
 */
package ir.meldanor.filing.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import ir.meldanor.filing.R
import ir.meldanor.filing.databinding.DialogNotificationBinding
import ir.meldanor.filing.di.NetworkModule
import ir.meldanor.filing.model.AndroidPushNotificationLevels
import ir.meldanor.filing.model.GeneralServerResponse
import ir.meldanor.filing.model.NotificationSetting
import ir.meldanor.filing.ui.handler.ViewAdder
import ir.meldanor.filing.util.App
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Dialog that lets the user pick a push notification level and sends it to the server.
 */
class SetNotificationDialog : DialogFragment() {

    lateinit var binding: DialogNotificationBinding

    companion object {
        const val TAG = "SetNotificationDialog"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_notification, container, false)
        val view = binding.root

        // The level list is read from App. When it is null the group stays empty, no button can be
        // checked, and confirm then sends nothing.
        val androidPushNotificationLevels: List<AndroidPushNotificationLevels>? =
            App.getInstance(requireContext()).androidPushNotificationLevels

        if (androidPushNotificationLevels != null) {
            ViewAdder.addRadioButtonsToGroup(
                binding.myMeldanorNotificationRg,
                androidPushNotificationLevels
            )
        }

        binding.dialogNotificationCloseIv.setOnClickListener {
            dismiss()
        }

        binding.dialogNotificationCancelTv.setOnClickListener {
            dismiss()
        }

        binding.dialogNotificationConfirmTv.setOnClickListener {
            // With no button checked, checkedRadioButtonId is -1, findViewById gives null and
            // indexOfChild(null) gives -1. Example: with levels [A, B, C] and the second button
            // checked, the index is 1, so B's value is sent.
            val selectedButton: RadioButton? =
                binding.myMeldanorNotificationRg.findViewById(binding.myMeldanorNotificationRg.checkedRadioButtonId)

            // Radio buttons are added in the same order as the levels list
            val checkedRadioButtonPosition =
                binding.myMeldanorNotificationRg.indexOfChild(selectedButton)
            // Button index maps back to the same position in the levels list, and that level's
            // value is sent. With no button checked (-1) or no levels list, nothing is sent.
            App.getInstance(requireContext()).androidPushNotificationLevels
                ?.getOrNull(checkedRadioButtonPosition)?.let { setNotificationSettings(it.value) }
        }
        return view
    }

    private fun setNotificationSettings(state: Int) {
        val loadingDialog = LoadingDialogFragment()
        // Not cancelable, so the user cannot close it while the request runs; each of the two
        // callbacks below dismisses it.
        loadingDialog.isCancelable = false
        loadingDialog.show(requireActivity().supportFragmentManager, "LoadingDialog")

        val retrofitClient = NetworkModule.provideRetrofitClient(requireContext())
        retrofitClient.changePushSetting(
            NotificationSetting(state)
        ).enqueue(object : Callback<GeneralServerResponse> {
            override fun onResponse(
                call: Call<GeneralServerResponse?>,
                response: Response<GeneralServerResponse?>,
            ) {
                // Only status 200 counts as success and closes this dialog. Any other code,
                // including other 2xx codes, shows a different toast and leaves the dialog open
                // for another try.
                if (response.code() == 200) {
                    Toast.makeText(
                        context,
                        "تنظیم نوتیفیکشین با موفقیت تغییر کرد",
                        Toast.LENGTH_SHORT
                    ).show()
                    dismiss()
                } else {
                    Toast.makeText(
                        context,
                        "مشکلی پیش آمده، بعدا مجددا تلاش کنید",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                loadingDialog.dismiss()
            }

            // Reached when the call throws, such as on a network failure, rather than on an HTTP
            // error code; the notification dialog stays open.
            override fun onFailure(call: Call<GeneralServerResponse?>, t: Throwable) {
                Toast.makeText(
                    context,
                    "ارتباط برقرار نشد، اتصال اینترنت خود را چک کنبد",
                    Toast.LENGTH_SHORT
                ).show()
                loadingDialog.dismiss()
            }
        })
    }

}
