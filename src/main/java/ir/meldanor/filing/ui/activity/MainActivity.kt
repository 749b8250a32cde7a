/*
 * Hosts the bottom-navigation screens in a right-to-left window and registers this device's
 * Firebase Cloud Messaging token with the backend. onCreate links the nav host's controller to
 * both the action bar and the bottom bar through one AppBarConfiguration. onSupportNavigateUp
 * reuses that configuration, so Up and the action bar agree on which destinations are top level.
 * After setup, onCreate asks FirebaseMessaging for the current token and, on success, passes it to
 * sendRegistrationToServer. That function posts the token through the Retrofit client and queues
 * itself again on network failure.
 */
package ir.meldanor.filing.ui.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import ir.meldanor.filing.R
import ir.meldanor.filing.databinding.ActivityMainBinding
import ir.meldanor.filing.di.NetworkModule
import ir.meldanor.filing.model.GeneralServerResponse
import ir.meldanor.filing.model.NotificationTokenBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : BaseActivity() {
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        val navView: BottomNavigationView = binding.bottomNavigationView

        val navController = findNavController(R.id.mainFragment)
        // These three are top-level destinations, so the action bar shows no Up arrow on them.
        // Kept in the field because onSupportNavigateUp must use the same top-level set.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.homeFragment,
                R.id.zoonkanFragment,
                R.id.myMeldanorFragment
            )
        )

        forceRTLIfSupported()
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)


        // The token arrives asynchronously, so this listener runs after onCreate has returned; a
        // failed fetch is only logged and nothing is sent.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("FCM:Fetch", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                val token = task.result

                Log.d("FCM:Fetch", "'$token'")
                // task.result can be null even on success, and the !! then throws. The
                // application's base context is passed rather than the activity, so the request
                // and its retries hold no reference to this activity.
                sendRegistrationToServer(token!!, application.baseContext)

            }
        )
    }


    private fun forceRTLIfSupported() {
        // Sets right-to-left on the whole window whatever the device locale.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }


    /**
     * Pops the back stack, except on the three top-level destinations, where there is nothing to
     * go up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.mainFragment)
        return NavigationUI.navigateUp(navController, appBarConfiguration)
    }

    companion object {

        /**
         * Each call, including each retry, builds its client again through
         * NetworkModule.provideRetrofitClient.
         */
        fun sendRegistrationToServer(token: String, context: Context) {
            val remoteData = NetworkModule.provideRetrofitClient(context)

            remoteData.sendRegistrationToServer(NotificationTokenBody(token)).enqueue(
                object : Callback<GeneralServerResponse> {
                    // Called for any HTTP status, including error codes; those are only logged and
                    // never retried.
                    override fun onResponse(
                        call: Call<GeneralServerResponse>,
                        response: Response<GeneralServerResponse>
                    ) {
                        val message = "response of send Notification:" + response.code()
                        Log.d("NotificationSetting", message)
                        Log.d("NotificationSetting", ":$token")
                    }

                    // Runs only when no HTTP response arrived. Retries go on every 1500 ms with no
                    // limit for as long as sending keeps failing.
                    override fun onFailure(call: Call<GeneralServerResponse>, t: Throwable) {
                        // retry the registration after a short delay
                        Handler(Looper.getMainLooper()).postDelayed({
                            sendRegistrationToServer(token, context)
                        }, 1500)

                    }
                })
        }
    }
}
