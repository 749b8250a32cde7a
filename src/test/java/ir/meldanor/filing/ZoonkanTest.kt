/*
 * Drives the zoonkan tab of MainActivity and a single zoonkan's file list against the server
 * TestHost starts. setUp logs in and builds two zoonkans and thirteen saved files through the
 * app's own Retrofit client. It then opens MainActivity through a controller it keeps, so that
 * tests can recreate the activity, and waits on the tab until the grid shows both titles. The
 * helpers read the grid's visible texts, return a list once it has loaded, open the first zoonkan
 * and find dialog fragments by tag. The tests cover the tab's list of saved files, rename and
 * delete, dialogs across recreation and the retry footer after a failed page.
 */
package ir.meldanor.filing

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ir.meldanor.filing.Screens.texts
import ir.meldanor.filing.di.NetworkModule
import ir.meldanor.filing.model.AddZoonkan
import ir.meldanor.filing.model.AuthorizationResponse
import ir.meldanor.filing.model.SaveEstateFiles
import ir.meldanor.filing.ui.activity.MainActivity
import ir.meldanor.filing.ui.view_model.ZoonkanViewModel
import ir.meldanor.filing.util.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The zoonkan tab (job 10) and one zoonkan's screen (job 11). */
@RunWith(RobolectricTestRunner::class)
class ZoonkanTest {
    private val user = TestHost.USER
    private lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    /** Zoonkan 1 "خرید" holds files 101..108, zoonkan 2 "اجاره" holds 301; 201..204 are in none. */
    @Before
    fun setUp() {
        TestHost.start()
        TestHost.login()
        val api = NetworkModule.provideRetrofitClient(ApplicationProvider.getApplicationContext())
        // Each addZoonkan creates a zoonkan that holds its initial file. A fresh server numbers
        // zoonkans from 1, so these two become ids 1 and 2, which the server.zoonkans lookups
        // below rely on.
        api.addZoonkan(AddZoonkan("خرید", 101)).execute()
        api.addZoonkan(AddZoonkan("اجاره", 301)).execute()
        (102..108).forEach { api.saveFile(SaveEstateFiles(it, 1)).execute() }
        (201..204).forEach { api.saveFile(SaveEstateFiles(it, null)).execute() }
        controller = Robolectric.buildActivity(MainActivity::class.java)
        activity = Screens.main(controller)
        activity.findViewById<View>(R.id.zoonkanFragment).performClick()
        // The grid texts must equal exactly the two titles in creation order, which also rules out
        // a half-loaded grid.
        TestHost.waitUntil { grid() == listOf("خرید", "اجاره") }
    }

    @After
    fun tearDown() = TestHost.stop()

    private fun grid() = activity.findViewById<View?>(R.id.zoonkanFragment_zoonkansGrid_rv)?.let { texts(it) }

    /**
     * takeIf gives null until the adapter holds more than one item, and the waits below treat that
     * null as not loaded yet.
     */
    private fun list(id: Int) = activity.findViewById<RecyclerView?>(id)?.takeIf { it.adapter!!.itemCount > 1 }

    private fun openFirstZoonkan(): RecyclerView {
        Screens.row(activity.findViewById(R.id.zoonkanFragment_zoonkansGrid_rv), 0).performClick()
        TestHost.waitUntil { list(R.id.zoonkanFragmentItem_filesList_rv) != null }
        return list(R.id.zoonkanFragmentItem_filesList_rv)!!
    }

    private fun dialog(tag: String) =
        (Screens.navHost(activity).childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!

    @Test
    fun tabShowsTheZoonkanGridAboveEverySavedFileAndOpensAFile() {
        TestHost.waitUntil { list(R.id.zoonkanFragment_files_rv) != null }
        val files = list(R.id.zoonkanFragment_files_rv)!!
        // Scrolling to the last row makes the list ask for its next page.
        Screens.row(files, files.adapter!!.itemCount - 1)
        // Eight files in zoonkan 1, one in zoonkan 2 and four in none make 13, plus one row for
        // the grid above them.
        TestHost.waitUntil { files.adapter!!.itemCount == 1 + 13 }

        val tab = Screens.navHost(activity).childFragmentManager.primaryNavigationFragment!!
        // A ViewModelProvider on the same owner returns the instance the tab already holds, so its
        // zoonkans LiveData can be checked for observers after the tab's view goes away.
        val zoonkans = ViewModelProvider(tab, ZoonkanViewModel.Factory)[ZoonkanViewModel::class.java].zoonkans
        // Row 1 is the first file under the grid; the server lists saved files newest first, so
        // this is the file saved last in setUp.
        Screens.row(files, 1).performClick()
        TestHost.waitUntil { activity.findViewById<TextView>(R.id.detail_title_tv)?.text == "خانه ویلایی کلنگی" }
        // the grid row's collector of the zoonkans ends with the tab's view
        TestHost.waitUntil { !zoonkans.hasObservers() }
    }

    @Test
    fun aZoonkanShowsOnlyItsFilesUnderItsTitleAndIsRenamedButNotToNothingAndDeleted() {
        // Zoonkan 1 holds files 101 to 108, so 8 rows show that the zoonkan's file and the four
        // files in no zoonkan are left out.
        assertEquals(8, openFirstZoonkan().adapter!!.itemCount)
        assertEquals("خرید", activity.supportActionBar!!.title)

        activity.findViewById<View>(R.id.action_renameButton).performClick()
        // A condition that is already true makes waitUntil idle the main looper once, which lets
        // the sheet show before it is looked up by its tag.
        TestHost.waitUntil { true }
        val rename = dialog("ZooncanBottomSheet")
        // An empty name shows its message and sends nothing
        rename.findViewById<View>(R.id.editNameBottomSheet_confirm_btn).performClick()
        TestHost.waitUntil { true }
        assertEquals("لطفا نام جدید زونکن را انتخاب کنید", ShadowToast.getTextOfLatestToast())
        // server.zoonkans maps zoonkan id to title, so [1] is zoonkan 1's title as the server
        // holds it.
        assertEquals("خرید", TestHost.server.zoonkans(user)[1])
        rename.findViewById<EditText>(R.id.editNameBottomSheet_et).setText("خانه")
        rename.findViewById<View>(R.id.editNameBottomSheet_confirm_btn).performClick()
        // The wait covers the server's answer on another thread: only after it does the sheet
        // close and the action bar take the new name.
        TestHost.waitUntil { !rename.isShowing && activity.supportActionBar!!.title == "خانه" }
        assertEquals("خانه", TestHost.server.zoonkans(user)[1])
        activity.onBackPressedDispatcher.onBackPressed()
        TestHost.waitUntil { grid() == listOf("خانه", "اجاره") }

        openFirstZoonkan()
        activity.findViewById<View>(R.id.action_deleteButton).performClick()
        TestHost.waitUntil { true }
        (activity.supportFragmentManager.findFragmentByTag("LoadingDialog") as DialogFragment).dialog!!
            .findViewById<View>(R.id.confirmation_yes_tv).performClick()
        // Deleting zoonkan 1 leaves only zoonkan 2 on the server; the files of zoonkan 1 stay
        // saved there, in no zoonkan.
        TestHost.waitUntil { grid() == listOf("اجاره") }
        assertEquals(mapOf(2 to "اجاره"), TestHost.server.zoonkans(user))
    }

    @Test
    fun theRenameAndDeleteDialogsCloseWhenTheScreenIsRecreated() {
        openFirstZoonkan()
        // as after a rotation: a dialog the system re-creates has no view model and closes
        activity.findViewById<View>(R.id.action_renameButton).performClick()
        TestHost.waitUntil { true }
        // recreate destroys and rebuilds the activity as a configuration change does; the new
        // instance has to replace the old reference, or later lookups would read a destroyed
        // activity.
        activity = controller.recreate().get()
        TestHost.waitUntil { activity.supportActionBar!!.title == "خرید" }
        assertNull(Screens.navHost(activity).childFragmentManager.findFragmentByTag("ZooncanBottomSheet"))

        activity.findViewById<View>(R.id.action_deleteButton).performClick()
        TestHost.waitUntil { true }
        activity = controller.recreate().get()
        TestHost.waitUntil { activity.supportActionBar!!.title == "خرید" }
        assertNull(activity.supportFragmentManager.findFragmentByTag("LoadingDialog"))
        // Zoonkan 1 still exists under its old title, so recreation sent neither the rename nor
        // the delete request.
        assertEquals("خرید", TestHost.server.zoonkans(user)[1])
    }

    @Test
    fun aFailedPageShowsTheFooterRetryWhichLoadsItAgain() {
        val files = openFirstZoonkan()
        // The stand-in refuses a token it did not issue, as after a session ends
        App.getInstance(activity).insertUser(AuthorizationResponse(1, "", user, "expired", "", ""))
        Screens.row(files, 7)
        // Row 8 comes after the eighth file, so it is the footer row; showing it makes the list
        // ask for a page that then fails.
        val footer = Screens.row(files, 8)
        TestHost.waitUntil { footer.findViewById<View>(R.id.retry_button).isShown }
        // The footer's text has to include the HTTP status code of the failure.
        assertTrue(texts(footer).any { it.contains("401") })

        // Logging in again stores a token the server has issued, so the retried page succeeds and
        // the footer goes, which leaves 8 items.
        TestHost.login()
        footer.findViewById<View>(R.id.retry_button).performClick()
        TestHost.waitUntil { files.adapter!!.itemCount == 8 }
    }
}
