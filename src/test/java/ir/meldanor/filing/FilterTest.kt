/*
 * Drives the filter screen end to end under Robolectric. Setup signs in through TestHost, builds
 * MainActivity and waits for the home list's first successful load. Each test then opens
 * FilterActivity from the intent the home search button started, edits its fields, and either
 * reads the view model's query maps directly or submits. submit clicks the screen's submit button,
 * hands its result back to MainActivity under the request intent that openFilter saved, and waits
 * for the home view model to report success. Dialog contents are found by walking a window's view
 * tree for a view with a given text, so the helpers depend on labels rather than ids.
 */
package ir.meldanor.filing

import android.app.Dialog
import android.content.Intent
import android.icu.util.Calendar
import android.icu.util.ULocale
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.example.numberword.PersianNumberToWord
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ir.meldanor.filing.TestHost.waitUntil
import ir.meldanor.filing.ui.activity.FilterActivity
import ir.meldanor.filing.ui.activity.MainActivity
import ir.meldanor.filing.ui.fragment.HomeFragment
import ir.meldanor.filing.vo.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.math.BigDecimal

/** Job 7: the filter screen, opened from the home list's search button, narrows the home list. */
@RunWith(RobolectricTestRunner::class)
class FilterTest {
    private lateinit var main: MainActivity
    private lateinit var home: HomeFragment
    /**
     * Set by openFilter and reused by submit, so the result goes back under the same request;
     * being lateinit, calling submit before openFilter throws.
     */
    private lateinit var request: Intent

    @Before
    fun setUp() {
        // The server and the signed-in user come first, so the activity's first load has a session
        // and something to answer it.
        TestHost.start()
        TestHost.login()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reaches HomeFragment as the first child fragment of the host at mainFragment; the cast
        // fails if some other fragment comes first.
        home = main.supportFragmentManager.findFragmentById(R.id.mainFragment)!!.childFragmentManager.fragments[0] as HomeFragment
        // Tests compare against the loaded list, so setup returns only once the first page has
        // arrived.
        waitUntil { listed().isNotEmpty() }
    }

    @After
    fun tearDown() = TestHost.stop()

    /**
     * Ids of the home list's files only while its status is SUCCESS; any other status, or no value
     * yet, gives an empty list, and null rows map to null ids.
     */
    private fun listed() = home.viewModel.files.value?.takeIf { it.status == Status.SUCCESS }?.data.orEmpty().map { it?.id }

    /** Opens the filter screen from the search button, as the home list does. */
    private fun openFilter(): FilterActivity {
        home.requireView().findViewById<View>(R.id.home_search_fab).performClick()
        // The search button starts FilterActivity for a result; its intent is read from the shadow
        // and kept, so the screen is built with the same extras and its result can be matched to
        // it.
        request = shadowOf(main).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(FilterActivity::class.java, request).setup().get()
    }

    /** Submits the filter screen and hands its result back to the home list; waits for the reload. */
    private fun submit(filter: FilterActivity) {
        filter.findViewById<View>(R.id.filter_submitButton_ll).performClick()
        // Robolectric does not route a result back between these two activities, so the code and
        // intent that FilterActivity set are delivered to MainActivity by hand.
        shadowOf(main).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // This only waits for SUCCESS; tests that need particular ids wait for them separately
        // afterwards.
        waitUntil { home.viewModel.files.value?.status == Status.SUCCESS }
    }

    /**
     * Depth-first list of a view and all its descendants, parent before children; a view that is
     * not a ViewGroup yields just itself.
     */
    private fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.tree() }?.toList() ?: listOf())

    private inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

    /**
     * First TextView in the dialog whose text equals the string exactly; first throws
     * NoSuchElementException when none matches.
     */
    private fun Dialog.text(text: String) = window!!.decorView.all<TextView>().first { it.text == text }

    private fun pickCategory(filter: FilterActivity, name: String) {
        filter.findViewById<View>(R.id.filter_categoryContainer_cl).performClick()
        // The category dialog may fill in later, so the helper waits until a TextView with the
        // name exists in the latest dialog.
        waitUntil { ShadowDialog.getLatestDialog()?.run { window!!.decorView.all<TextView>().any { it.text == name } } == true }
        // The click goes to the label's parent view, not to the label itself.
        ShadowDialog.getLatestDialog().text(name).parent.let { (it as View).performClick() }
        // Picking a category fills the filter list, so the helper returns only once at least one
        // row is laid out.
        waitUntil { filter.findViewById<RecyclerView>(R.id.filter_list_RV).childCount > 0 }
    }

    private fun rows(filter: FilterActivity) = filter.findViewById<RecyclerView>(R.id.filter_list_RV).children.toList()

    /**
     * Today minus the given days in the Persian calendar, as year, month and day; ICU months start
     * at 0, so the first month comes out as 1.
     */
    private fun daysAgo(days: Int) = Calendar.getInstance(ULocale("fa_IR@calendar=persian")).run {
        timeInMillis = System.currentTimeMillis()
        add(Calendar.DAY_OF_MONTH, -days)
        Triple(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
    }

    /** Opens the date picker of a date field and confirms the given Jalali date in it. */
    private fun pickDate(filter: FilterActivity, field: Int, date: Triple<Int, Int, Int>) {
        filter.findViewById<View>(field).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Destructuring takes the first three NumberPickers in tree order as year, month and day,
        // so the dialog must keep that order.
        val (year, month, day) = dialog.window!!.decorView.all<NumberPicker>()
        year.value = date.first
        month.value = date.second
        // as a turn of the wheel does, so the day picker takes the month's length
        shadowOf(month).onValueChangeListener.onValueChange(month, 0, date.second)
        // The day is set after the month listener has run, so the day picker's range already fits
        // the chosen month.
        day.value = date.third
        // The dialog's confirm button is found by its label and clicked.
        dialog.text("انتخاب").performClick()
    }

    private fun districts(filter: FilterActivity): List<CheckBox> {
        filter.findViewById<View>(R.id.filter_districtContainer_cl).performClick()
        // A known district label appearing shows the list has loaded; every CheckBox in the dialog
        // is returned, in tree order.
        waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.all<CheckBox>()?.any { it.text == "ونک" } == true }
        return ShadowDialog.getLatestDialog().window!!.decorView.all<CheckBox>()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun choosingACategoryShowsItsFiltersAndAPriceRangeNarrowsTheList() {
        val filter = openFilter()
        pickCategory(filter, "فروش آپارتمان")
        // Each row's title is taken as its first TextView that is not an EditText, and the titles
        // must match in row order.
        assertEquals(
            listOf("قیمت", "متراژ (متر)", "تعداد اتاق", "آسانسور", "فقط فایل‌های عکس‌دار"),
            rows(filter).map { row -> row.all<TextView>().first { it !is EditText }.text.toString() }
        )
        val price = rows(filter)[0]
        // Typing alone updates the words label under each field, with no submit in between.
        price.findViewById<EditText>(R.id.filterListItem_from_et).setText("5000000000")
        price.findViewById<EditText>(R.id.filterListItem_to_et).setText("12000000000")
        assertEquals("پنج میلیارد تومان", price.findViewById<TextView>(R.id.filterListItem_from_word_tv).text)
        assertEquals("دوازده میلیارد تومان", price.findViewById<TextView>(R.id.filterListItem_to_word_tv).text)

        // HomeRepository logs each answer to an EstateFiles request under "sss1"
        val answers = ShadowLog.getLogsForTag("sss1").size
        submit(filter)
        // Exactly files 101, 102 and 105 must match this category and price range, in that order.
        waitUntil { listed() == listOf(101, 102, 105) }
        // The three files fit on the screen: the list settles on them, and no page after the
        // filter's own is asked of the server
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(listOf(101, 102, 105), listed())
        // answers was counted before submit, so one more allows the answer for the filtered page
        // and nothing else.
        assertEquals(answers + 1, ShadowLog.getLogsForTag("sss1").size)
    }

    @Test
    fun districtsAndADateRangeNarrowTheListAndClearSearchBringsItBack() {
        // Kept so the test can check that clearing restores the same ids in the same order.
        val full = listed()
        val filter = openFilter()
        // A click toggles each CheckBox, so the two districts must start unchecked.
        districts(filter).filter { it.text == "سعادت آباد" || it.text == "ونک" }.forEach { it.performClick() }
        // The confirm button, found by its label, stores the choice and closes the dialog.
        ShadowDialog.getLatestDialog().text("تایید").performClick()
        // opened again, the dialog shows what is chosen
        assertEquals(listOf("سعادت آباد", "ونک"), districts(filter).filter { it.isChecked }.map { it.text })
        ShadowDialog.getLatestDialog().text("تایید").performClick()
        // Both bounds are taken from the current clock, seven and two days back, so the range
        // moves with the day the test runs.
        pickDate(filter, R.id.filter_from_date, daysAgo(7))
        pickDate(filter, R.id.filter_to_date, daysAgo(2))
        // Waits for the district field's summary, which counts the two chosen districts.
        waitUntil { filter.window.decorView.all<TextView>().any { it.text.toString() == "2 محله انتخاب شده" } }

        submit(filter)
        // Only 107 and 108 must fall in both districts and the date range.
        waitUntil { listed() == listOf(107, 108) }
        val clear = home.requireView().findViewById<View>(R.id.home_clearSearch_fab)
        // After a filtered load the clear button must be visible.
        assertEquals(View.VISIBLE, clear.visibility)
        clear.performClick()
        // Clearing reloads the list without filters; it must equal full in content and order.
        waitUntil { listed() == full }
    }

    @Test
    fun blankRangeFieldsAndUncheckedChipsDropTheirKeysAndDatesGoAsGregorian() {
        val filter = openFilter()
        pickCategory(filter, "فروش آپارتمان")
        // Row 1 of this category is the area row; its from field feeds the minArea key.
        val from = rows(filter)[1].findViewById<EditText>(R.id.filterListItem_from_et)
        from.setText("80")
        // Each edit rewrites longQueries at once: typing 80 gives minArea 80 with no submit.
        assertEquals(mapOf("minArea" to 80L), filter.viewModel.longQueries)
        // Text that is only whitespace removes the key rather than storing zero.
        from.setText(" ")
        assertEquals(mapOf<String, Long>(), filter.viewModel.longQueries)
        // a number beyond a Long's range is taken as no bound, as blank text is
        from.setText("99999999999999999999")
        assertEquals(mapOf<String, Long>(), filter.viewModel.longQueries)

        // Row 2's chips; arrayQueries stores their positions, not their labels.
        val chips = rows(filter)[2].findViewById<ChipGroup>(R.id.filterListItem_multiSelect_cg).children.toList()
        chips[0].performClick()
        chips[2].performClick()
        // Clicking chips 0 and 2 stores the list [0, 2] under rooms.
        assertEquals(listOf(0, 2), filter.viewModel.arrayQueries["rooms"])
        // Unchecking every checked chip must drop the rooms key entirely, leaving an empty map
        // rather than an empty list.
        chips.forEach { if ((it as Chip).isChecked) it.performClick() }
        assertEquals(mapOf<String, List<Int>>(), filter.viewModel.arrayQueries)

        // Each Jalali date must be sent as midnight UTC of its Gregorian day: 1399/1/1 is
        // 2020-03-20, 1402/10/11 is 2024-01-01, and 1403/12/30 is 2025-03-20, which needs the day
        // picker to allow day 30 of the last month.
        for ((jalali, gregorian) in listOf(Triple(1399, 1, 1) to "2020-03-20", Triple(1402, 10, 11) to "2024-01-01", Triple(1403, 12, 30) to "2025-03-20")) {
            // Picking the to date again replaces maxDate rather than adding a key.
            pickDate(filter, R.id.filter_to_date, jalali)
            assertEquals("${gregorian}T00:00:00.000Z", filter.viewModel.stringQueries["maxDate"])
        }
        pickDate(filter, R.id.filter_from_date, Triple(1402, 10, 11))
        assertEquals("2024-01-01T00:00:00.000Z", filter.viewModel.stringQueries["minDate"])
        // The field's label shows the picked Jalali date, not the Gregorian one sent to the
        // server.
        assertEquals("تا 1403/12/30", filter.findViewById<TextView>(R.id.filter_to_date).text)
    }

    @Test
    fun rowsBoundAgainForAnotherCategoryShowItsStoredValuesAndWriteOnlyItsKeys() {
        val filter = openFilter()
        pickCategory(filter, "فروش آپارتمان")
        // In the first category: price from, area from, and the second checkbox of row 3.
        rows(filter)[0].findViewById<EditText>(R.id.filterListItem_from_et).setText("5000000000")
        rows(filter)[1].findViewById<EditText>(R.id.filterListItem_from_et).setText("80")
        rows(filter)[3].all<CheckBox>()[1].performClick()
        // deposit, rent, area, rooms, options, pictures: the rows' holders are reused
        pickCategory(filter, "اجاره آپارتمان")
        // The second category has six rows, so the wait holds until its list is rebound.
        waitUntil { rows(filter).size == 6 }
        val deposit = rows(filter)[0]
        // The deposit row's field is empty and its words label holds only the currency word, even
        // though this holder showed a price before.
        assertEquals("", deposit.findViewById<EditText>(R.id.filterListItem_from_et).text.toString())
        assertEquals("تومان", deposit.findViewById<TextView>(R.id.filterListItem_from_word_tv).text)
        val area = rows(filter)[2].findViewById<EditText>(R.id.filterListItem_from_et)
        // The area row, now at index 2, shows the 80 stored under minArea before the switch.
        assertEquals("80", area.text.toString())
        area.setText("90")
        // minPrice from the first category stays in longQueries although no row here shows it;
        // editing the area writes only minArea.
        assertEquals(mapOf("minPrice" to 5000000000L, "minArea" to 90L), filter.viewModel.longQueries)
        // The row at index 4 shows the stored choice: the second of its three boxes is checked.
        assertEquals(listOf(false, true, false), rows(filter)[4].all<CheckBox>().map { it.isChecked })
    }

    @Test
    fun amountsInPersianWords() {
        for ((amount, words) in listOf(0L to "صفر", 250L to "دویست و پنجاه", 1_500_000L to "یک میلیون و پانصد هزار",
                1_001_000_013L to "یک میلیارد و یک میلیون و سیزده")) {
            // PersianNumberToWord spells a BigDecimal and appends the given word after a space;
            // the cases cover zero, hundreds with tens, and billion, million and unit parts joined
            // together.
            assertEquals("$words تومان", PersianNumberToWord.onWork(BigDecimal(amount), word = "تومان"))
        }
    }
}
