/*
 * Checks the Room database through the same singleton the app gets, clearing it before and after
 * each test so that no rows carry over. The Flow queries are read with runBlocking and first().
 * The LiveData queries are read with a local await that observes until a value arrives. The tests
 * cover a file saved twice and marked seen, replacing the whole set of zoonkans, nested dynamic
 * filters surviving storage, and categories filtered and ordered.
 */
package ir.meldanor.filing.db

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import ir.meldanor.filing.model.Category
import ir.meldanor.filing.model.Details
import ir.meldanor.filing.model.DynamicFilter
import ir.meldanor.filing.model.DynamicFilterObject
import ir.meldanor.filing.model.EstateFile
import ir.meldanor.filing.model.FilterOptions
import ir.meldanor.filing.model.KeyValueProperty
import ir.meldanor.filing.model.ZoneCan
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Room database as the app builds it: EstateFileDatabase.getInstance on the application context. */
@RunWith(RobolectricTestRunner::class)
class EstateFileDatabaseTest {
    private lateinit var db: EstateFileDatabase

    @Before
    fun open() {
        EstateFileDatabase.destroyInstance()
        db = EstateFileDatabase.getInstance(ApplicationProvider.getApplicationContext())!!
    }

    @After
    fun close() {
        db.close()
        EstateFileDatabase.destroyInstance()
    }

    // Room's LiveData queries run on its executor and post to the main looper.
    private fun <T> LiveData<T>.await(): T? {
        var value: T? = null
        var emitted = false
        val observer = Observer<T> { value = it; emitted = true }
        // observeForever makes the LiveData active without any lifecycle, which starts Room's
        // query.
        observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        // The result is posted to the main looper from Room's executor, so the loop sleeps and
        // idles in turn until the observer runs or 5 seconds pass.
        while (!emitted && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The observer is removed before the assertion, so that a timeout does not leave it
        // attached to the LiveData.
        removeObserver(observer)
        // A timeout fails here instead of returning null, so a null from await means the query
        // really emitted null.
        assertEquals(true, emitted)
        return value
    }

    private fun file(id: Int, title: String) = EstateFile(
        id = id, title = title, imageUrls = listOf("$id.jpg"), seen = false,
        details = Details(listOf(KeyValueProperty("rooms", "2", null, null)), null, null)
    )

    @Test
    fun fileSavedTwiceReplacesItsRowAndUpdateMarksOneFileSeen() {
        val dao = db.fileDao()
        dao.save(file(1, "old"))
        // Saving file 1 again, this time with a new title inside a batch, is expected to leave one
        // row for id 1 that holds the later title.
        dao.saveAll(listOf(file(1, "new"), file(2, "other")))
        dao.update(true, 2)

        // Sorted by id because the order in which load emits the rows is not part of the check.
        val files = runBlocking { dao.load().first() }.sortedBy { it.id }
        assertEquals(listOf("new" to false, "other" to true), files.map { it.title to it.seen })
        // getFile takes the id as a String. The whole file must equal the seen copy, so the image
        // list and the nested details have to survive storage intact.
        assertEquals(file(2, "other").copy(seen = true), dao.getFile("2").await())
    }

    @Test
    fun deleteAndCreateReplacesTheWholeSetOfZoonkans() {
        val dao = db.zoonkanDao()
        dao.saveZoonkans(listOf(ZoneCan(1, "a"), ZoneCan(2, "b")))
        // Zoonkan 1 is missing from the new list, so it must disappear; zoonkan 2 takes its new
        // name and zoonkan 3 is added.
        dao.deleteAndCreate(listOf(ZoneCan(2, "b2"), ZoneCan(3, "c")))

        assertEquals(listOf(ZoneCan(2, "b2"), ZoneCan(3, "c")),
            runBlocking { dao.getAllZoonkans().first() }.sortedBy { it.id })
    }

    @Test
    fun filterOfASubCategoryComesBackWithItsDynamicFilters() {
        // A filter that nests another filter and carries an option list checks that the nested
        // fields are stored and read back intact.
        val price = DynamicFilter("price", "Price", "range",
            DynamicFilter("priceMin", "From", "number", null, null, null, null, true), null,
            listOf(FilterOptions("any", 0)), null, true)
        // Filter 13 is saved alongside, so getFilter(12) has to pick its row by category id.
        db.filterDao().saveFilters(listOf(DynamicFilterObject(12, listOf(price)), DynamicFilterObject(13, emptyList())))

        assertEquals(DynamicFilterObject(12, listOf(price)), db.filterDao().getFilter(12).await())
    }

    @Test
    fun categoriesComeBackWithoutMainCategoriesInCodeOrder() {
        db.categoryDao().saveAll(listOf(Category(30, "c", false), Category(10, "main", true), Category(20, "b", false)))

        // Category 10 is a main category and is left out; 20 and 30 come back in code order
        // although they were saved as 30 and then 20.
        assertEquals(listOf(20, 30), db.categoryDao().getCategories().await()!!.map { it.categoryCode })
    }
}
