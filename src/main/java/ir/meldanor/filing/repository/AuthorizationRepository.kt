/*
 * Sends phone-number authorization requests (login, registration, verification, resending
 * verification and password reset) through the Endpoints client, and reports each asynchronous
 * reply on one of five event fields. Each public method enqueues one call and returns at once; the
 * Retrofit callback later chooses what to post. A 200 reply posts its body whatever its status.
 * When that status is 1, login and verify first call App.getInstance(context).insertUser, so that
 * call is made before observers are posted to. Failures and error replies without a body post
 * null.
 */
package ir.meldanor.filing.repository

import android.util.Log
import android.content.Context

import ir.meldanor.filing.model.AuthorizationResponse
import ir.meldanor.filing.model.LoginBody
import ir.meldanor.filing.model.RegisterBody
import ir.meldanor.filing.model.ResendVerificationBody
import ir.meldanor.filing.service.Endpoints
import ir.meldanor.filing.util.App
import ir.meldanor.filing.util.SingleLiveEvent

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each request reports through its own SingleLiveEvent (of a nullable type, so observers are
 * handed null): null when the request fails outright or an error status comes without a body,
 * otherwise the decoded body.
 */
class AuthorizationRepository(private val client: Endpoints, private val context: Context) {

    /**
     * Each field is written only by its matching request method. The fields are var, so assigning
     * a new event object would leave observers registered on the old one without further values.
     */
    var loginResponse: SingleLiveEvent<AuthorizationResponse?> = SingleLiveEvent()
    var registerResponse: SingleLiveEvent<AuthorizationResponse?> = SingleLiveEvent()
    var verifyResponse: SingleLiveEvent<AuthorizationResponse?> = SingleLiveEvent()
    var resendVerifyResponse: SingleLiveEvent<AuthorizationResponse?> = SingleLiveEvent()
    var resetPasswordResponse: SingleLiveEvent<AuthorizationResponse?> = SingleLiveEvent()

    // The call is asynchronous, so the returned value is only what the callback has set so far.
    fun login(loginBody: LoginBody): AuthorizationResponse? {
        var returnValue: AuthorizationResponse? = null

        // enqueue returns before the reply arrives, so the callback below writes the result into
        // loginResponse, and observers read it there.
        client.login(loginBody).enqueue(object : Callback<AuthorizationResponse> {
            override fun onFailure(call: Call<AuthorizationResponse>, t: Throwable) {

                Log.d("errorghn", "fail")
                // Setting returnValue inside the callback does not change a value login has
                // already returned.
                returnValue = null
                loginResponse.postValue(null)

            }
            override fun onResponse(call: Call<AuthorizationResponse>, response: Response<AuthorizationResponse>) {
                Log.d("errorghn", response.code().toString())
                // Only exactly 200 takes the first branch. A 201 reply falls to else: it posts its
                // decoded body, but the user is not stored.
                when (response.code()) {
                    200 -> {
                        // The safe call turns a 200 with no body into null == 1, which is false,
                        // so that case posts null through the else branch.
                        if (response.body()?.status == 1) {
                            Log.d("errerer", "logged")
                            // The user is passed to insertUser before the post on the next lines,
                            // so the insert call has been made by the time observers are notified.
                            App.getInstance(context).insertUser(response.body())
                            // status == 1 holds only when body() is non-null, so the !! cannot
                            // throw here.
                            returnValue = response.body()!!
                            loginResponse.postValue(response.body())
                        } else {

                            loginResponse.postValue(response.body())
                        }
                    }
                    else -> {
                        // Retrofit leaves body() null for codes outside 2xx, so those post null
                        // here, as a failed request does.
                        loginResponse.postValue(response.body())
                    }
                }

            }
        })

        return returnValue
    }
    /**
     * Unlike login, verify returns nothing. Its outcome reaches callers only through
     * verifyResponse.
     */
    fun verify(phoneNumber:String,confirmationToken:String) {


        return client.verifyPhoneNumber(phoneNumber,confirmationToken).enqueue(object :

            Callback<AuthorizationResponse> {
            override fun onFailure(call: Call<AuthorizationResponse>, t: Throwable) {

               verifyResponse.postValue(null)

            }
            override fun onResponse(call: Call<AuthorizationResponse>, response: Response<AuthorizationResponse>) {

                // Apart from the logging, this branching matches login's: a 200 with status 1
                // stores the user, and any other status posts the body without storing it.
                when (response.code()) {
                    200 -> {
                        if (response.body()?.status == 1) {
                            Log.d("errerer", "logged")
                            App.getInstance(context).insertUser(response.body())
                             verifyResponse.postValue(response.body())
                        } else {

                            verifyResponse.postValue(response.body())
                        }
                    }
                    else -> {
                        // The null check posts exactly what body() returns, so it has the same
                        // effect as posting body() directly.
                        if (response.body() != null) {
                            verifyResponse.postValue(response.body())
                        } else {
                            verifyResponse.postValue(null)
                        }
                    }
                }

            }
        })

    }
    /**
     * The phone number is wrapped in ResendVerificationBody, the same body type that
     * resendVerification sends.
     */
    fun resetPassword(phoneNumber:String) {
        return client.resetPassword(ResendVerificationBody(phoneNumber)).enqueue(object: Callback<AuthorizationResponse> {
            override fun onFailure(call: Call<AuthorizationResponse>, t: Throwable) {


                resetPasswordResponse.postValue(null)

            }
            override fun onResponse(call: Call<AuthorizationResponse>, response: Response<AuthorizationResponse>) {

                when (response.code()) {
                    200 -> {
                        // Both branches post the same body, and no user is stored, so the status
                        // matters only to observers of resetPasswordResponse.
                        if (response.body()?.status == 1) {

                            resetPasswordResponse.postValue(response.body())
                        } else {

                            resetPasswordResponse.postValue(response.body())
                        }
                    }
                    else -> {
                        // Error replies with a body pass it through; those without a body post
                        // null, as onFailure does.
                        if (response.body() != null) {
                            resetPasswordResponse.postValue(response.body())
                        } else {
                            resetPasswordResponse.postValue(null)
                        }
                    }
                }

            }
        })
    }
    /**
     * This works like resetPassword, but calls resendVerification and posts to
     * resendVerifyResponse.
     */
    fun resendVerification(phoneNumber:String) {
        return client.resendVerification(ResendVerificationBody(phoneNumber)).enqueue(object:
            Callback<AuthorizationResponse> {
            override fun onFailure(call: Call<AuthorizationResponse>, t: Throwable) {


                resendVerifyResponse.postValue(null)

            }
            override fun onResponse(call: Call<AuthorizationResponse>, response: Response<AuthorizationResponse>) {

                when (response.code()) {
                    200 -> {
                        // Whatever the status, this 200 branch only posts the body; nothing is
                        // stored locally.
                        if (response.body()?.status == 1) {

                            resendVerifyResponse.postValue(response.body())
                        } else {

                            resendVerifyResponse.postValue(response.body())
                        }
                    }
                    else -> {
                        if (response.body() != null) {
                            resendVerifyResponse.postValue(response.body())
                        } else {
                            resendVerifyResponse.postValue(null)
                        }
                    }
                }

            }
        })
    }

    /**
     * Unlike login and verify, register never calls insertUser, even when the status is 1.
     */
    fun register(registerBody: RegisterBody) {

            return client.register(registerBody).enqueue(object : Callback<AuthorizationResponse> {
                override fun onFailure(call: Call<AuthorizationResponse>, t: Throwable) {

                    registerResponse.postValue(null)

                }
                override fun onResponse(call: Call<AuthorizationResponse>, response: Response<AuthorizationResponse>) {

                    when (response.code()) {
                        200 -> {
                            // Both branches post the body unchanged, so observers must check the
                            // status themselves.
                            if (response.body()?.status == 1) {

                               registerResponse.postValue(response.body())
                            } else {

                                registerResponse.postValue(response.body())
                            }
                        }
                        else -> {
                            // As in login, other codes post their body, or null when there is none.
                            registerResponse.postValue(response.body())
                        }
                        }

                }

                })

    }
}
