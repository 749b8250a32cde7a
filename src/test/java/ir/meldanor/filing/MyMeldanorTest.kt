/*
 * Checks the My Meldanor tab and the notification-level dialog of MainActivity under Robolectric
 * with native graphics. Compose content is read through its semantics tree: nodes walks every
 * unmerged node under an AbstractComposeView's root, and texts collects their Text values. openTab
 * builds MainActivity, waits until the home screen's requests have put the active and reserved
 * services in MemoryCache, then switches the bottom navigation to the tab. The notification tests
 * answer the activity's permission request by hand and then use the dialog that the home list
 * shows after it.
 */
package ir.meldanor.filing

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.RadioGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import ir.meldanor.filing.TestHost.USER
import ir.meldanor.filing.TestHost.server
import ir.meldanor.filing.TestHost.waitUntil
import ir.meldanor.filing.data.ACTIVE_SERVICE
import ir.meldanor.filing.data.MemoryCache
import ir.meldanor.filing.data.RESERVED_SERVICE
import ir.meldanor.filing.model.ActiveService
import ir.meldanor.filing.ui.activity.LoginActivity
import ir.meldanor.filing.ui.activity.MainActivity
import ir.meldanor.filing.ui.fragment.SetNotificationDialog
import ir.meldanor.filing.util.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The My Meldanor tab and the notification-level dialog, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyMeldanorTest {
    /**
     * Each test starts the server and signs in USER before building any activity.
     */
    @Before fun setUp() { TestHost.start(); TestHost.login() }
    @After fun tearDown() = TestHost.stop()

    /** The texts of the Compose tree in the view (a ComposeView or a popup). */
    private fun texts(view: View): List<String> = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    private fun nodes(view: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // The view's first child is cast to RootForTest to reach its semantics owner; the unmerged
        // tree keeps each node's Text separate from its parents.
        return all(((view as AbstractComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun openTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab shows what the home screen's requests put in MemoryCache (shared by every test)
        waitUntil { (MemoryCache.read(ACTIVE_SERVICE) as ActiveService?)?.serviceName == "سرویس طلایی یکساله" && (MemoryCache.read(RESERVED_SERVICE) as List<*>?).orEmpty().isNotEmpty() }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.myMeldanorFragment
        // The services view appearing shows the tab's layout has been inflated.
        waitUntil { activity.findViewById<View>(R.id.myMeldanor_services_info) != null }
        return activity
    }

    @Test
    fun tabShowsTheUserServicesAgenciesAndSetup() {
        val activity = openTab()
        assertEquals("علی رضایی", activity.findViewById<TextView>(R.id.myMeldanor_fullName_tv).text)
        assertEquals(USER, activity.findViewById<TextView>(R.id.myMeldanor_phoneNumber_tv).text)
        val services = texts(activity.findViewById(R.id.myMeldanor_services_info))
        // containsAll ignores order and extra texts; the whole list is the failure message.
        assertTrue(services.toString(), services.containsAll(listOf("سرویس طلایی یکساله", "1406/03/01", "سرویس نقره‌ای سه ماهه")))

        // The menu opens in a popup window; its position is polled every frame, so frames run on a paused clock
        ShadowChoreographer.setPaused(true)
        // Invokes the OnClick action of the first clickable node in the active-account view, with
        // no touch input.
        nodes(activity.findViewById(R.id.myMeldanor_active_account)).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Half a second on the paused clock lets the popup window appear.
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(500))
        // Every root view the window manager holds; the popup is the one that is an
        // AbstractComposeView.
        val windows = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }
        // The popup must list exactly these two agency names, in this order.
        assertEquals(listOf("املاک آفتاب", "مشاور املاک پارسیان"), texts(windows.first { it is AbstractComposeView }))

        activity.findViewById<View>(R.id.myMeldanor_changeSetup_ll).performClick()
        // The change-setup item must open the config link for this user's guid.
        assertEquals("https://filing-app.example/login/7c9e6679-7425-40de-944b-e07fc1f90ae7?redirect=/home/config&no-footer=true",
            shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun logoutClearsTheUserAndShowsTheLogin() {
        val activity = openTab()
        activity.findViewById<View>(R.id.myMeldanor_logout_ll).performClick()
        // Logout must clear the stored token at once.
        assertNull(App.getInstance(activity).user.token)
        // The started intent is replayed into a LoginActivity to check that the login screen shows
        // its phone field.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertNotNull(login.findViewById(R.id.login_phone_et))
    }

    /** The notification dialog, as the home list offers it once the permission is granted. */
    private fun notificationDialog(activity: MainActivity): SetNotificationDialog {
        // After the first successful load the home list asks for the permission; once granted it offers the dialog
        waitUntil { shadowOf(activity).lastRequestedPermission != null }
        // The request is read after the wait, so its code and permissions are the ones that were
        // asked for.
        val request = shadowOf(activity).lastRequestedPermission
        // Exactly one permission must be requested.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The grant is set on the application before the result is delivered by hand, since the
        // test answers the request itself instead of a user.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The dialog is found by its tag once the grant has been handled.
        waitUntil { activity.supportFragmentManager.findFragmentByTag(SetNotificationDialog.TAG) != null }
        return activity.supportFragmentManager.findFragmentByTag(SetNotificationDialog.TAG) as SetNotificationDialog
    }

    @Test
    fun levelPickedInTheDialogIsSavedOnTheServer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = notificationDialog(activity)
        val group = dialog.requireView().findViewById<RadioGroup>(R.id.myMeldanor_notification_rg)
        // Three levels are offered, and the first one starts checked.
        assertEquals(3, group.childCount)
        assertEquals(0, group.indexOfChild(group.findViewById(group.checkedRadioButtonId)))

        // Picks the second choice; the server must then hold level 2.
        group.getChildAt(1).performClick()
        dialog.requireView().findViewById<View>(R.id.dialogNotification_confirm_tv).performClick()
        // Waits both for the saved level and for the dialog to be dismissed.
        waitUntil { server.pushLevel(USER) == 2 && !dialog.isAdded }
        // The next files response (the verified tab reloads) marks the saved level current
        activity.findViewById<TabLayout>(R.id.home_tabLayout).getTabAt(1)!!.select()
        // Exactly one level must be current, and its value is 2.
        waitUntil { App.getInstance(activity).androidPushNotificationLevels.single { it.isCurrent }.value == 2 }
    }

    @Test
    fun confirmWithNoLevelToChooseSendsNothing() {
        // The controller is kept so that the same activity can be recreated later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        notificationDialog(controller.get())
        // as after the process was killed: the dialog comes back before a files response brings the levels
        App.getInstance(controller.get()).androidPushNotificationLevels = null
        // After recreate the dialog is restored by its tag and is built while the levels are null.
        val dialog = controller.recreate().get().supportFragmentManager.findFragmentByTag(SetNotificationDialog.TAG) as SetNotificationDialog
        // With no levels the group holds no radio buttons.
        assertEquals(0, dialog.requireView().findViewById<RadioGroup>(R.id.myMeldanor_notification_rg).childCount)
        dialog.requireView().findViewById<View>(R.id.dialogNotification_confirm_tv).performClick()
        waitUntil { true }
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("LoadingDialog"))
        // No loading dialog is left and the server still holds level 1, so confirming with nothing
        // to choose sends no new level.
        assertEquals(1, server.pushLevel(USER))
    }
}
