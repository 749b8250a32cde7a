/*
 * Keeps what the user types into the login and registration forms and exposes the repository's
 * login and register results to the UI. The three setters take the arguments of a text-change
 * callback but use only the full current text. The isInitialized checks tell whether each field
 * has been set at least once.
 */
package ir.meldanor.filing.ui.view_model

import android.app.Application
import android.text.Editable
import android.util.Log

import androidx.lifecycle.AndroidViewModel

import ir.meldanor.filing.di.NetworkModule
import ir.meldanor.filing.model.AuthorizationResponse
import ir.meldanor.filing.repository.AuthorizationRepository
import ir.meldanor.filing.util.SingleLiveEvent

class AuthorizationViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var password : String

    lateinit var phoneNumber : String

    lateinit var fullName : String

    val authorizationRepository : AuthorizationRepository = AuthorizationRepository(NetworkModule.provideRetrofitClient(application.baseContext),getApplication())

    val loginResponse : SingleLiveEvent<AuthorizationResponse?> get() = authorizationRepository.loginResponse

    val registerResponse : SingleLiveEvent<AuthorizationResponse?> get()  = authorizationRepository.registerResponse



    /**
     * Reading an unset lateinit field throws, so callers check this before using password and
     * phoneNumber for a login.
     */
    fun isLoginInitialized() = ::password.isInitialized && ::phoneNumber.isInitialized

    fun isRegisterInitialized() = (::password.isInitialized && ::phoneNumber.isInitialized && ::fullName.isInitialized)

    /**
     * The start, before and count arguments are ignored because s already holds the whole text, so
     * the latest call always wins.
     */
    fun setPassword(s: CharSequence, start: Int, before: Int, count: Int) {
        password = s.toString()
    }


    fun setFullName(s: CharSequence, start: Int, before: Int, count: Int) {
        fullName = s.toString()
    }

    fun setPhoneNumber(s: CharSequence, start: Int, before: Int, count: Int) {
        Log.d("dsd","yep")
        phoneNumber = s.toString()
    }

    fun onResetPassClick(text: Editable) {
        Log.d("cycg",text.toString())
    }


}
