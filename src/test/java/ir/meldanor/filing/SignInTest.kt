/*
 * Runs LoginActivity's sign-in screens as a user would, against the server TestHost starts afresh
 * for each test, so registered users and SMS codes never carry over between tests. The helpers
 * click views by id and idle the main looper, and they read the current destination of the auth
 * nav graph to tell which screen is showing. opensMain waits for three things together: the stored
 * login flag, the launcher finishing and MainActivity being started. refused clicks a button on an
 * empty form and expects its toast, with the button still enabled. register leads through the
 * register form to the verify screen, and the verification and resend tests start from there.
 */
package ir.meldanor.filing

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import ir.meldanor.filing.ui.activity.LoginActivity
import ir.meldanor.filing.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The sign-in screens as a user runs them: start, log in, register + verify, recover the password. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var activity: LoginActivity

    @Before fun setUp() { TestHost.start() }
    @After fun tearDown() { TestHost.stop() }

    private fun launch() { activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get() }
    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
    /**
     * Idling the main looper runs whatever the click posted, such as a navigation or a toast,
     * before the next check reads the screen.
     */
    private fun click(id: Int) { activity.findViewById<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
    private fun screen() = activity.findNavController(R.id.authorizationNavHostFragment).currentDestination!!.id
    /** The user is stored (App.insertUser) and the main screen replaces the finished launcher. */
    private fun opensMain() = TestHost.waitUntil {
        // waitUntil polls this until all three parts hold at once or its default 10 seconds run
        // out, so a login that stores the user but never starts MainActivity fails here.
        activity.getSharedPreferences("UserPREF", 0).getBoolean("isLogged", false) && activity.isFinishing &&
            shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name
    }
    private fun toastShown(text: String) = TestHost.waitUntil { ShadowToast.getTextOfLatestToast() == text }
    /** An empty field is refused with its message, and nothing is sent (sending disables the button). */
    private fun refused(button: Int, message: String) {
        click(button)
        // The toast is read right after the idled click with no waiting, so a refusal has to
        // happen on the main thread without any request to the server.
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        assertTrue(activity.findViewById<View>(button).isEnabled)
    }
    private fun register(phone: String) {
        launch()
        click(R.id.login_register_tv)
        type(R.id.register_phone_et, phone)
        type(R.id.register_password_et, "secret")
        type(R.id.register_fullName_et, "کاربر تازه")
        click(R.id.register_submit_btn)
        // The server moves to verification only for a valid phone number, 09 followed by nine
        // digits; it then records the SMS code that lastSmsCode reads.
        TestHost.waitUntil { screen() == R.id.verifyFragment }
    }

    @Test
    fun startShowsLoginWithoutAUserAndTheMainScreenWithOne() {
        launch()
        assertEquals(R.id.loginFragment, screen())
        // Once the user has been stored as a successful login stores it, the same launch skips the
        // login screen and goes straight to MainActivity.
        TestHost.login()
        launch()
        opensMain()
    }

    @Test
    fun logInOpensTheMainScreenOrShowsTheServersMessage() {
        launch()
        refused(R.id.login_submit_btn, "لطفا شماره و رمز عبور خود را وارد کنید")
        type(R.id.login_phone_et, TestHost.USER)
        type(R.id.login_password_et, "wrong")
        // The server answers a wrong password with status 0 and its own message, and the app is
        // expected to show exactly that text as a toast.
        click(R.id.login_submit_btn)
        toastShown("شماره موبایل یا رمز عبور اشتباه است")
        type(R.id.login_password_et, TestHost.PASSWORD)
        click(R.id.login_submit_btn)
        opensMain()
    }

    @Test
    fun registerThenVerifyWithTheSmsCodeOpensTheMainScreen() {
        val phone = "09121234567"
        register(phone)

        refused(R.id.verify_submitButton_btn, "لطفا کد ارسال شده را وارد کنید")

        // The server keeps the last code it sent to each phone, so the test types the code
        // register just sent.
        type(R.id.passwordRecovery_verifyCode_et, TestHost.server.lastSmsCode(phone))
        click(R.id.verify_submitButton_btn)
        opensMain()
    }

    @Test
    fun resendIsOfferedAfterTheCountdownAndChangeNumberGoesBackToAnEmptyRegisterForm() {
        register("09121234567")
        val resend = activity.findViewById<View>(R.id.verify_resend_btn)
        assertEquals(View.INVISIBLE, resend.visibility)
        // Advancing the paused main looper by 61 seconds runs the countdown timer past its end
        // without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(View.VISIBLE, resend.visibility)

        click(R.id.verify_resend_btn)
        toastShown("کد اعتبار سنجی مجددا ارسال شد")
        // The resend restarts the countdown: the resend button hides again and the counter shows.
        assertEquals(View.INVISIBLE, resend.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.verify_counter_tv).visibility)

        click(R.id.verify_changeNumber_tv)
        assertEquals(R.id.registerFragment, screen())
        // The new form is empty: it is refused, and the earlier number gets no new code
        val code = TestHost.server.lastSmsCode("09121234567")
        refused(R.id.register_submit_btn, "لطفا همه موارد را وارد کنید")
        assertEquals(R.id.registerFragment, screen())
        assertEquals(code, TestHost.server.lastSmsCode("09121234567"))
    }

    @Test
    fun anErrorStatusOnLogInOrRegisterShowsTheConnectionMessageAndFreesTheButton() {
        // The stand-in answers 401 on a path it does not serve
        System.setProperty("filing.baseUrl", TestHost.server.baseUrl() + "gone/")
        // The property is set before launch, so the login request goes under a prefix the server
        // does not route; without a token there, the server answers 401 whatever the body holds.
        launch()
        type(R.id.login_phone_et, TestHost.USER)
        type(R.id.login_password_et, TestHost.PASSWORD)
        click(R.id.login_submit_btn)
        toastShown("مشکلی در برقراری ارتباط وجود دارد")
        assertTrue(activity.findViewById<View>(R.id.login_submit_btn).isEnabled)

        // Clears the earlier toast, which has the same text, so that the next toastShown can only
        // be met by the register attempt.
        ShadowToast.reset()
        click(R.id.login_register_tv)
        type(R.id.register_phone_et, "09121234567")
        type(R.id.register_password_et, "secret")
        type(R.id.register_fullName_et, "کاربر تازه")
        click(R.id.register_submit_btn)
        toastShown("مشکلی در برقراری ارتباط وجود دارد")
        assertTrue(activity.findViewById<View>(R.id.register_submit_btn).isEnabled)
    }

    @Test
    fun recoveryShowsItsDialogAndOkReturnsToLogin() {
        launch()
        click(R.id.login_passwordRestore_tv)
        assertEquals(R.id.passwordRecoveryFragment, screen())

        refused(R.id.passwordRecovery_resend_btn, "لطفا شماره خود را وارد کنید")

        type(R.id.passt, TestHost.USER)
        click(R.id.passwordRecovery_resend_btn)
        // The server resets the password and answers on another thread, so the test waits until
        // the dialog showing that answer is up.
        TestHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idles so that the navigation triggered by the OK button has run before the destination
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.loginFragment, screen())
    }
}
