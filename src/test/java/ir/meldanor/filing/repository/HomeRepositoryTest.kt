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

    @Test
    fun firstPageIsPostedAndTheNextPageAskedWithTheLastFileDateAppendsWithoutRepeats() {
        val context = ApplicationProvider.getApplicationContext<FilingApp>()
        val repository = HomeRepository(NetworkModule.provideRetrofitClient(context), context)
        val files = repository.estateFiles

        repository.refreshFiles(null, null)
        TestHost.waitUntil { files.value?.status == Status.SUCCESS }
        val first = files.value!!.data!!.map { it!! }
        assertEquals(10, first.size)

        repository.refreshFiles(first.last().updatedOnNormal, null)
        TestHost.waitUntil { files.value!!.data!!.size > 10 }
        val all = files.value!!.data!!.map { it!!.id }
        assertEquals(first.map { it.id }, all.take(10))
        assertEquals(20, all.distinct().size)
    }
}
