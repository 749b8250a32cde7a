/*
 * Robolectric tests that drive MainActivity against TestHost's server, which is started and logged
 * in before each test. openFile taps a home list row by file id and waits for the detail title.
 * zoonkanSheet opens the zoonkan bottom sheet through the snackbar that follows a save.
 * snackbarsGone advances the main looper until no snackbar remains, both between steps and in
 * tearDown, so a leftover snackbar does not hide the next one or outlive the host. The tests read
 * results both from the screen and from the server's per-user records of saved files and zoonkans.
 */
package ir.meldanor.filing

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.color.MaterialColors
import ir.meldanor.filing.Screens.texts
import ir.meldanor.filing.di.NetworkModule
import ir.meldanor.filing.model.AddZoonkan
import ir.meldanor.filing.model.AuthorizationResponse
import ir.meldanor.filing.ui.activity.ImageSliderActivity
import ir.meldanor.filing.ui.activity.MainActivity
import ir.meldanor.filing.ui.fragment.DetailFragment
import ir.meldanor.filing.ui.fragment.HomeFragment
import ir.meldanor.filing.ui.fragment.HomeFragmentDirections
import ir.meldanor.filing.util.App
import ir.meldanor.filing.util.NumbersProccess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A file's details (job 8) and bookmarking it into zoonkans (job 9), opened from the home list. */
@RunWith(RobolectricTestRunner::class)
class DetailTest {
    /**
     * The key under which TestHost.server records this user's saved files and zoonkans.
     */
    private val user = TestHost.USER
    private lateinit var activity: MainActivity

    @Before
    fun setUp() { TestHost.start(); TestHost.login() }

    @After
    fun tearDown() {
        // snackbarsGone reads activity, so it only runs when a test got far enough to assign it.
        if (::activity.isInitialized) snackbarsGone()
        TestHost.stop()
    }

    /**
     * Runs the clock on until no snackbar shows. The snackbar manager holds one that waits behind
     * another only weakly, so a garbage collection in between could drop it.
     */
    private fun snackbarsGone() = TestHost.waitUntil {
        // Each poll moves the main looper's clock on by one second, so the snackbars' timeouts run
        // out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_text) == null
    }

    private fun openFile(id: Int) {
        val home = Screens.navHost(activity).childFragmentManager.primaryNavigationFragment as HomeFragment
        // The row's position is the file's index in the home view model's loaded list, so the list
        // must already hold that file.
        Screens.row(activity.findViewById(R.id.homeRecyclerView), home.viewModel.files.value!!.data!!.indexOfFirst { it?.id == id }).performClick()
        // The details load asynchronously. A non-empty title is the sign that the screen has
        // filled.
        TestHost.waitUntil { activity.findViewById<TextView>(R.id.detail_title_tv)?.text?.isNotEmpty() == true }
    }

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    private fun screen() = texts(activity.findViewById(R.id.detail_coordinatorLayout))

    @Test
    fun detailsShowTheFileAndItsOptionsRowOpenTheSliderAtTheTappedImageAndUseThePhone() {
        activity = Screens.main()
        openFile(101)
        assertTrue(screen().containsAll(listOf("آپارتمان ۱۲۰ متری نوساز", "۰۹۱۲۱۲۳۴۵۰۱", "قیمت", "11,500,000,000 تومان",
            "آسانسور دارد", "دو خوابه، نورگیر، کابینت هایگلاس، لابی و نگهبانی شبانه‌روزی.")))

        val pager = activity.findViewById<ViewPager2>(R.id.detail_imageSlider_vp)
        // A ViewPager2's first child is its internal RecyclerView. Making page 2 current lays out
        // its view so the row at position 2 can be clicked.
        pager.setCurrentItem(2, false)
        Screens.row(pager.getChildAt(0) as RecyclerView, 2).performClick()
        // The slider is built from the intent that the tap started, so it receives the tapped
        // position. The assertion below expects it to open at 2 of 3 images.
        val slider = Robolectric.buildActivity(ImageSliderActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val fullPager = slider.findViewById<ViewPager2>(R.id.slider_iv)
        TestHost.waitUntil { fullPager.adapter!!.itemCount == 3 }
        // A short idle lets the full-size pager settle on the requested page after its adapter
        // fills.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(2, fullPager.currentItem)

        click(R.id.detail_copy_iv)
        // The screen shows the number in Persian digits, but the clipboard and the dial intent get
        // it in Latin digits.
        assertEquals("09121234501", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        click(R.id.detail_dial_iv)
        val dial = shadowOf(activity).nextStartedActivity
        // Comparing pairs checks the action and the tel: data in one assertion.
        assertEquals(Intent.ACTION_DIAL to "tel:09121234501", dial.action to dial.dataString)
        // a number given partly in Latin digits or with separators keeps them
        assertEquals("0912-123 4501", NumbersProccess.arabicToDecimal("۰۹۱۲-123 ٤٥٠١"))
        click(R.id.detail_openInDivar_tv)
        assertEquals("https://estate-files.example/file/101", shadowOf(activity).nextStartedActivity.dataString)

        // A villa has no apartment options: its own row shows instead
        activity.onBackPressedDispatcher.onBackPressed()
        // Back returns to the home list, where file 201 is a villa.
        openFile(201)
        assertTrue(screen().containsAll(listOf("ویلا ۵۰۰ متری استخردار", "بالکن دارد")))
        assertFalse(screen().any { it.startsWith("آسانسور") })
    }

    @Test
    fun aFileWithNoStoredRowShowsNoImagesInTheDetailsOrTheSlider() {
        activity = Screens.main()
        // the id the zoonkan lists open for an entry with no file ("null") has no row in the files table
        Screens.navHost(activity).navController.navigate(HomeFragmentDirections.actionHomeFragmentToDetailFragment("null"))
        // The pager's item count is only meaningful once the view model's estateFile has been set,
        // so the test waits for that first.
        TestHost.waitUntil { (Screens.navHost(activity).childFragmentManager.primaryNavigationFragment as? DetailFragment)?.viewModel?.estateFile?.isInitialized == true }
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.detail_imageSlider_vp).adapter!!.itemCount)

        // The slider started without any extras also ends up with zero images.
        val slider = Robolectric.buildActivity(ImageSliderActivity::class.java).setup().get()
        TestHost.waitUntil { slider.viewModel.estateFile.isInitialized }
        assertEquals(0, slider.findViewById<ViewPager2>(R.id.slider_iv).adapter!!.itemCount)
    }

    /**
     * createdFromResId tells which drawable resource the action icon was made from. Filled means
     * bookmarked and the border icon means not bookmarked.
     */
    private fun bookmarkIcon() =
        shadowOf(activity.findViewById<ActionMenuItemView>(R.id.action_saveButton).itemData.icon).createdFromResId

    @Test
    fun bookmarkSavesTheFileOnTheServerAndUnbookmarkRemovesIt() {
        activity = Screens.main()
        openFile(101)
        click(R.id.action_saveButton)
        // savedFiles maps a file id to the id of its zoonkan. A null value means the file is saved
        // but not filed in any zoonkan.
        TestHost.waitUntil { TestHost.server.savedFiles(user) == mapOf(101 to null) && bookmarkIcon() == R.drawable.ic_bookmark_filled_24 }

        click(R.id.action_saveButton)
        TestHost.waitUntil { TestHost.server.savedFiles(user).isEmpty() && bookmarkIcon() == R.drawable.ic_bookmark_border_black }
    }

    @Test
    fun anErrorStatusOnCreateDeleteOrSaveShowsItsFailureAndChangesNothing() {
        activity = Screens.main()
        openFile(101)
        click(R.id.action_saveButton)
        val sheet = zoonkanSheet()
        // The stand-in refuses a token it did not issue (401), as after a session ends
        App.getInstance(activity).insertUser(AuthorizationResponse(1, "", user, "expired", "", ""))
        // Row 0 is the new-zoonkan entry. Typing a name and tapping the button asks the server to
        // create it, and that request fails here.
        Screens.row(sheet.findViewById(R.id.zoonkan_bottomSheet_list_rv), 0).performClick()
        sheet.findViewById<EditText>(R.id.createZoonkan_et).setText("اجاره")
        sheet.findViewById<View>(R.id.zoonkan_bottomSheet_cancelButton_tv).performClick()
        TestHost.waitUntil { "در ایجاد زونکن مشکلی به وجود آمد" in screen() }
        assertTrue(TestHost.server.zoonkans(user).isEmpty())

        // The error snackbar is waited out so that the next message found on screen belongs to the
        // next step.
        snackbarsGone()
        click(R.id.action_saveButton)
        TestHost.waitUntil { "در حذف فایل مشکلی به وجود آمد" in screen() }
        // The failed unbookmark keeps both the filled icon and the server's record of file 101.
        assertEquals(R.drawable.ic_bookmark_filled_24 to mapOf(101 to null), bookmarkIcon() to TestHost.server.savedFiles(user))

        // Logging in again restores a valid token. The unbookmark that follows succeeds and sets
        // up the failing save.
        TestHost.login()
        click(R.id.action_saveButton)
        TestHost.waitUntil { TestHost.server.savedFiles(user).isEmpty() && bookmarkIcon() == R.drawable.ic_bookmark_border_black }
        App.getInstance(activity).insertUser(AuthorizationResponse(1, "", user, "expired", "", ""))
        snackbarsGone()
        click(R.id.action_saveButton)
        TestHost.waitUntil { "در ذخیره فایل مشکلی به وجود آمد" in screen() }
        // The failed save leaves the icon as the border, unsaved form.
        assertEquals(R.drawable.ic_bookmark_border_black, bookmarkIcon())
    }

    /** Opens the zoonkan sheet from the action of the snackbar that follows a save. */
    private fun zoonkanSheet(): View {
        // Only a successful save shows a snackbar with this action, and tapping it opens the
        // sheet.
        TestHost.waitUntil { activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        click(com.google.android.material.R.id.snackbar_action)
        // The snackbar is waited out so it does not cover the sheet before the sheet is read.
        snackbarsGone()
        val sheet = Screens.navHost(activity).childFragmentManager.findFragmentByTag("ZooncanBottomSheet") as DialogFragment
        // The sheet lives in its own dialog window, so its views are looked up in that window's
        // decor view, not in the activity.
        return sheet.dialog!!.window!!.decorView
    }

    @Test
    fun theSnackbarFilesTheFileIntoAChosenZoonkanOrANewlyNamedOne() {
        // Seeds zoonkan "خرید" holding file 102 before the screen opens, through the same client
        // the app uses. The final assertion shows it gets id 1.
        NetworkModule.provideRetrofitClient(ApplicationProvider.getApplicationContext()).addZoonkan(AddZoonkan("خرید", 102)).execute()
        activity = Screens.main()
        openFile(101)
        click(R.id.action_saveButton)
        val sheetWindow = zoonkanSheet()
        // a bottom sheet in the app's colours, whose window leaves the screen above it visible
        assertEquals(Color.TRANSPARENT, (sheetWindow.background as ColorDrawable).color)
        // colorPrimary, resolved in the sheet window's theme, is the app's teal.
        assertEquals(activity.getColor(R.color.teal), MaterialColors.getColor(sheetWindow, androidx.appcompat.R.attr.colorPrimary))
        val zoonkans = sheetWindow.findViewById<RecyclerView>(R.id.zoonkan_bottomSheet_list_rv)
        // the list fills from a Room query posted back to the main thread
        TestHost.waitUntil { texts(zoonkans) == listOf("جدید", "خرید") }
        // Row 1 is "خرید", the zoonkan with id 1, so file 101 is filed there.
        Screens.row(zoonkans, 1).performClick()
        TestHost.waitUntil { TestHost.server.savedFiles(user)[101] == 1 }

        val sheet = zoonkanSheet()
        Screens.row(sheet.findViewById(R.id.zoonkan_bottomSheet_list_rv), 0).performClick()
        val button = sheet.findViewById<TextView>(R.id.zoonkan_bottomSheet_cancelButton_tv)
        // The button reads as cancel while the name field is empty and switches to done once a
        // name is typed.
        assertEquals("لغو", button.text)
        sheet.findViewById<EditText>(R.id.createZoonkan_et).setText("اجاره")
        assertEquals("انجام", button.text)
        button.performClick()
        // The new zoonkan gets id 2. The sheet closes and a success snackbar appears.
        TestHost.waitUntil { TestHost.server.zoonkans(user)[2] == "اجاره" && !sheet.isShown && "با موفقیت ذخیره شد" in screen() }
        // File 101 moved into zoonkan 2, while file 102 stays in zoonkan 1.
        assertEquals(mapOf(102 to 1, 101 to 2), TestHost.server.savedFiles(user))
    }

    @Test
    fun theZoonkanSheetClosesWhenTheScreenIsRecreated() {
        // The controller is kept so the same activity can be recreated later.
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        activity = Screens.main(controller)
        openFile(101)
        click(R.id.action_saveButton)
        zoonkanSheet()
        // as after a rotation: the sheet the system re-creates has no view model and closes
        activity = controller.recreate().get()
        TestHost.waitUntil { activity.findViewById<TextView>(R.id.detail_title_tv)?.text == "آپارتمان ۱۲۰ متری نوساز" }
        // After recreation, the fragment manager no longer holds a sheet under its tag.
        assertNull(Screens.navHost(activity).childFragmentManager.findFragmentByTag("ZooncanBottomSheet"))
    }
}
