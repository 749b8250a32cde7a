/*
 * Exercises the home list of MainActivity against TestHost's server, as a signed-in user scrolls,
 * switches tabs and taps rows. Each test signs in a phone, builds the activity and reads the
 * list's ids from HomeFragment's view model rather than from its views. Expected ids come from the
 * same data file the server reads, sorted by ago and then by descending id, ten to a page, so the
 * assertions follow that file. Links that rows and dialogs open are read back from the activity's
 * shadow as started ACTION_VIEW intents. Loading is asynchronous, so each step is followed by
 * TestHost.waitUntil.
 */
package ir.meldanor.filing

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import ir.meldanor.filing.ui.activity.MainActivity
import ir.meldanor.filing.ui.fragment.HomeFragment
import ir.meldanor.filing.util.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StandInServer
import java.io.File
import java.time.Duration

/** The home list of MainActivity against the stand-in, as a signed-in user scrolls and taps it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HomeListTest {
    private lateinit var activity: MainActivity
    /**
     * Reassigned after navigating back, because the home view is recreated and the old
     * RecyclerView is no longer in the activity.
     */
    private lateinit var list: RecyclerView

    /** The stand-in's files, newest first as it pages them (10 a page), and the ids of the verified ones. */
    private val files = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject["files"]
        .asJsonArray.map { it.asJsonObject }.sortedWith(compareBy({ it["ago"].asInt }, { -it["id"].asInt }))
    /**
     * Ids of the files whose verified flag is true, in the same page order as files.
     */
    private val verified = files.filter { it["verified"].asBoolean }.map { it["id"].asInt }

    @Before
    fun setUp() {
        TestHost.start()
    }

    @After
    fun tearDown() = TestHost.stop()

    /**
     * Pass false for loaded when the user's list never holds more than one file, as with the setup
     * row.
     */
    private fun start(phone: String = TestHost.USER, loaded: Boolean = true) {
        TestHost.login(phone)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        list = activity.findViewById(R.id.homeRecyclerView)
        // ids() stays empty while any row is null, so this waits for a page of real files with
        // more than one entry.
        if (loaded) TestHost.waitUntil { ids().size > 1 }
    }

    /**
     * Looked up on every call, since navigation replaces the fragment and a stored reference would
     * go stale.
     */
    private fun home() = (activity.supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as HomeFragment

    /** The files the list holds once no row is loading or failed. */
    private fun ids() = home().viewModel.files.value?.data.orEmpty().let { if (null in it) listOf() else it.map { f -> f!!.id } }

    /**
     * Scrolls 40 pixels on each poll until the condition holds, so loading that scrolling triggers
     * can run between steps.
     */
    private fun scrollUntil(condition: () -> Boolean) = TestHost.waitUntil { list.scrollBy(0, 40); condition() }

    /**
     * The failure test waits for view type 2 in this last position.
     */
    private fun lastRowType() = list.adapter!!.getItemViewType(list.adapter!!.itemCount - 1)

    /**
     * Drains every started activity from the shadow and keeps the data of ACTION_VIEW intents;
     * each call consumes what it reads.
     */
    private fun openedUrls() = generateSequence { shadowOf(activity).nextStartedActivity }
        .filter { it.action == Intent.ACTION_VIEW }.map { it.dataString!! }.toList()

    /**
     * Tab 1 is the one the tests treat as the verified tab.
     */
    private fun selectTab(position: Int) = activity.findViewById<TabLayout>(R.id.home_tabLayout).getTabAt(position)!!.select()

    @Test
    fun showsTheFirstPageWithImagesAndScrollingAppendsTheNext() {
        start()
        // The first page is the first ten files in the sorted order.
        assertEquals(files.take(10).map { it["id"].asInt }, ids())
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(files[0]["title"].asString, row.findViewById<TextView>(R.id.homeItem_title_tv).text.toString())
        // Picasso hands over its decoded images in batches, after a short delay of the device's clock
        TestHost.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); row.findViewById<ImageView>(R.id.homeItem_iv).drawable != null }

        scrollUntil { ids().size > 10 }
        assertEquals(files.take(20).map { it["id"].asInt }, ids())
        // a fling that passes the third row from the end in one scroll event asks for the next page too
        list.scrollBy(0, 100_000)
        TestHost.waitUntil { ids().size > 20 }
        // That single fling still gives exactly the third page, so thirty files in order.
        assertEquals(files.take(30).map { it["id"].asInt }, ids())
    }

    @Test
    fun theOnlyFileOfAOneFileListOpensItsDetail() {
        start()
        // as the filter screen's result reloads the list: only file 201 costs over 40 billion
        App.getInstance(activity).longQueries.put("minPrice", 40_000_000_000L)
        // The stored minPrice takes effect only when the list is refreshed with App's queries.
        home().viewModel.refreshFiles(null, App.getInstance(activity).queries)
        TestHost.waitUntil { ids() == listOf(201) }
        // With one row left, a tap on position 0 must open that file's detail, checked by its
        // title.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestHost.waitUntil { activity.findViewById<TextView>(R.id.detail_title_tv)?.text == files.first { it["id"].asInt == 201 }["title"].asString }
    }

    @Test
    fun verifiedTabReloadsWithOnlyVerifiedFiles() {
        start()
        val all = ids()
        selectTab(1)
        // Waits for a different, non-empty list, since the old page stays in place until the
        // verified load replaces it.
        TestHost.waitUntil { ids().isNotEmpty() && ids() != all }
        assertEquals(verified.take(10), ids())
    }

    @Test
    fun openingAFileMarksItSeenOnTheStandInAndInTheList() {
        start()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The home RecyclerView leaving the activity shows that the detail screen has replaced it.
        TestHost.waitUntil { activity.findViewById<RecyclerView>(R.id.homeRecyclerView) == null }
        activity.onBackPressedDispatcher.onBackPressed()
        TestHost.waitUntil { activity.findViewById<RecyclerView>(R.id.homeRecyclerView) != null }
        list = activity.findViewById(R.id.homeRecyclerView)
        // The recreated list lays out row 1 later, so the test waits for its holder.
        TestHost.waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        val id = ids()[1]
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.homeListItem_seen_iv).visibility)

        // A fresh load from the stand-in (the verified tab; this file is verified) still has it seen
        assertTrue(id in verified)
        selectTab(1)
        TestHost.waitUntil { ids() == verified.take(10) }
        // Exactly the opened id must be seen among the reloaded page's files.
        assertEquals(listOf(id), home().viewModel.files.value!!.data!!.filter { it!!.seen }.map { it!!.id })
    }

    @Test
    fun userWhoseSetupIsNotDoneSeesTheSetupRowWhoseLinkOpensTheConfigPage() {
        // This user's list never fills with files, so the usual wait for ids is skipped.
        start(TestHost.NOT_SET_UP_USER, loaded = false)
        TestHost.waitUntil { list.findViewById<Button>(R.id.setup_setup_btn) != null }
        // The setup row is the adapter's only item.
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewById<Button>(R.id.setup_setup_btn).performClick()
        val guid = App.getInstance(activity).user.guid
        // Exactly one link must open, built from the signed-in user's guid with the config
        // redirect.
        assertEquals(listOf("https://filing-app.example/login/$guid?redirect=/home/config&no-footer=true"), openedUrls())
    }

    @Test
    fun basicServiceShowsVerifiedFilesAsSpecialRowsThatOpenTheBuyServicePage() {
        start("09120000003")
        // For this user the tab bar is INVISIBLE: hidden but still taking its place in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.home_tabLayout).visibility)
        // Positions whose view type is 3, the special row of the test's name.
        val special = ids().indices.filter { list.adapter!!.getItemViewType(it) == 3 }
        // Exactly the page's verified files appear as special rows, in page order.
        assertEquals(ids().filter { it in verified }, special.map { ids()[it] })
        list.findViewHolderForAdapterPosition(special[0])!!.itemView.performClick()
        // Tapping a special row opens exactly one link, which must end in the buy-service
        // redirect.
        assertTrue(openedUrls().single().endsWith("?redirect=/home/buy-service&no-footer=true"))
    }

    @Test
    fun requiredNewerVersionShowsAnUpdateDialogThatCannotBeDismissed() {
        // Only the highest entry, 11, is flagged true; the test expects that flag to force the
        // update dialog.
        TestHost.server.setAppVersions(mapOf(9 to false, 10 to false, 11 to true))
        start()
        TestHost.waitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(shadowOf(dialog).isCancelable)
        // Only the positive button remains, so the dialog offers no way to decline.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(listOf("https://filing-app.example/landing/app"), openedUrls())
        // After its button opens the app page, the dialog must still be showing.
        assertTrue(dialog.isShowing)
    }

    @Test
    fun aFailedPageShowsTheErrorRowWhoseRetryAsksForThatPageAndATabStartsAfresh() {
        start()
        // The port is parsed from the base URL so the restarted server takes the address the app
        // already uses.
        val port = TestHost.server.baseUrl().trimEnd('/').substringAfterLast(':').toInt()
        // Stops the server, scrolls until the last row is type 2, then starts a new server on the
        // same port and signs in again.
        fun failThenRestart() {
            TestHost.server.stop()
            scrollUntil { lastRowType() == 2 }
            TestHost.server = StandInServer.start(port)
            TestHost.login()
        }
        failThenRestart()
        // The error row must be laid out for findViewById to reach its retry button.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        TestHost.waitUntil { list.findViewById<Button>(R.id.networkError_tryAgain_btn) != null }
        list.findViewById<Button>(R.id.networkError_tryAgain_btn).performClick()
        TestHost.waitUntil { ids().isNotEmpty() }
        // The retry asks for the failed page again, so the list ends with the first twenty files.
        assertEquals(files.take(20).map { it["id"].asInt }, ids())

        failThenRestart()
        selectTab(1)
        TestHost.waitUntil { ids().isNotEmpty() }
        // After a second failure, selecting a tab loads from the first page: the first ten
        // verified files, with no error row.
        assertEquals(verified.take(10), ids())
    }
}
