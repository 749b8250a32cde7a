/*
 * Checks the App singleton on the application context. It covers how clearSearch treats the search
 * query maps and the verified filter, and how array queries are joined into one string per key. It
 * also checks that the stored user and the service mode read back after being set.
 */
package ir.meldanor.filing.util

import androidx.test.core.app.ApplicationProvider
import ir.meldanor.filing.model.AuthorizationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search rules and the persisted user that every screen reads through App. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    private lateinit var app: App

    @Before
    fun setUp() {
        app = App.getInstance(ApplicationProvider.getApplicationContext())
        app.initialize(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun clearSearchKeepsOnlyTheVerifiedFilterWhichIsSearchClearIgnores() {
        app.queries["CategoryId"] = 3
        app.longQueries["MinPrice"] = 10L
        app.booleanQueries["HasParking"] = true
        app.setVerifiedFilter(true)
        assertFalse(app.isSearchClear)

        // The entries in queries, longQueries and HasParking are dropped. The Verified entry from
        // setVerifiedFilter stays, yet isSearchClear is true with it present.
        app.clearSearch()

        assertTrue(app.queries.isEmpty() && app.longQueries.isEmpty())
        assertEquals(mapOf("Verified" to true), app.booleanQueries)
        assertTrue(app.isSearchClear)

        app.setVerifiedFilter(false)
        // Once the verified filter is off, clearSearch empties the boolean map as well.
        app.clearSearch()
        assertTrue(app.booleanQueries.isEmpty())
    }

    @Test
    fun arrayQueriesJoinIntoOneQueryStringPerKey() {
        app.arrayQueries["LocationId"] = listOf(1, 2, 3)
        app.arrayQueries["Rooms"] = listOf(4)
        app.arrayQueries["Empty"] = listOf()

        // The values join with &key= between them, so one query value carries the repeats: [1, 2,
        // 3] gives 1&LocationId=2&LocationId=3, a single item gives just 4, and an empty list
        // gives an empty string.
        assertEquals(
            mapOf("LocationId" to "1&LocationId=2&LocationId=3", "Rooms" to "4", "Empty" to ""),
            app.arrayQueriesAsMap
        )
    }

    @Test
    fun userAndServiceModeArePersisted() {
        app.insertUser(AuthorizationResponse(1, "", "09120000000", "tok", "Ali", "g-1"))
        val user = app.user
        assertEquals("tok", user.token)
        assertEquals("09120000000", user.phoneNumber)
        assertEquals("Ali", user.userFullName)
        assertEquals("g-1", user.guid)

        app.removeUser()
        // After removeUser the token reads as null, not as an empty string.
        assertNull(app.user.token)

        app.setServiceMode(2)
        assertEquals(2, app.serviceMode)
        // The static getServiceModeDirect must agree with the value read through the instance.
        assertEquals(2, App.getServiceModeDirect())
    }
}
