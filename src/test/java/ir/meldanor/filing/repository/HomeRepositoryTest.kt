/*
 * Checks HomeRepository's paging against the server TestHost starts, with the seeded user logged
 * in. Each test first calls refreshFiles(null, null) and waits until estateFiles holds a SUCCESS
 * page. It then either asks for the next page with the last file's date or appends a file locally
 * through postNewItemToEstatesFiles.
 */
package ir.meldanor.filing.repository

import androidx.test.core.app.ApplicationProvider
import ir.meldanor.filing.FilingApp
import ir.meldanor.filing.TestHost
import ir.meldanor.filing.di.NetworkModule
import ir.meldanor.filing.vo.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Paging the estate files from the stand-in, as the home list asks for them. */
@RunWith(RobolectricTestRunner::class)
class HomeRepositoryTest {
    @Before
    fun setUp() {
        TestHost.start()
        TestHost.login()
    }

    @After
    fun tearDown() = TestHost.stop()

    /** A repository that has posted the first page. */
    private fun firstPageLoaded(): HomeRepository {
        val context = ApplicationProvider.getApplicationContext<FilingApp>()
        val repository = HomeRepository(NetworkModule.provideRetrofitClient(context), context)
        repository.refreshFiles(null, null)
        // The request runs off the main thread; waitUntil idles the main looper so that the posted
        // value can reach estateFiles.
        TestHost.waitUntil { repository.estateFiles.value?.status == Status.SUCCESS }
        return repository
    }

    @Test
    fun firstPageIsPostedAndTheNextPageAskedWithTheLastFileDateAppendsWithoutRepeats() {
        val repository = firstPageLoaded()
        val files = repository.estateFiles
        val first = files.value!!.data!!.map { it!! }
        // Ten is the server's page size, so the first page is full.
        assertEquals(10, first.size)

        // Passing the oldest shown file's date asks for the page after it. The first ten ids must
        // stay in place, and all twenty must be distinct, which proves nothing repeats.
        repository.refreshFiles(first.last().updatedOnNormal, null)
        TestHost.waitUntil { files.value!!.data!!.size > 10 }
        val all = files.value!!.data!!.map { it!!.id }
        assertEquals(first.map { it.id }, all.take(10))
        assertEquals(20, all.distinct().size)
    }

    @Test
    fun aNewFileIsAppendedToTheShownList() {
        val repository = firstPageLoaded()
        val files = repository.estateFiles
        // A copy of the first file with id 999 has to land as the eleventh and last item.
        val file = files.value!!.data!!.first()!!.copy(id = 999)

        repository.postNewItemToEstatesFiles(file)
        TestHost.waitUntil { files.value!!.data!!.size == 11 }
        assertEquals(file, files.value!!.data!!.last())
    }
}
