/*
 * Tests how the app handles push messages under Robolectric. It runs against the server TestHost
 * starts, with the seeded user logged in before each test. The token test first lets
 * MainActivity's token fetch fail and checks that the server holds no token. It then hands a token
 * to the messaging service's onNewToken and waits until the server holds it. postAndTap builds a
 * data message and lets the service post its notification, then fires the notification's content
 * intent and returns the notification together with the activity that intent started.
 */
package ir.meldanor.filing

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import ir.meldanor.filing.TestHost.USER
import ir.meldanor.filing.TestHost.server
import ir.meldanor.filing.TestHost.waitUntil
import ir.meldanor.filing.service.MyFirebaseMessagingService
import ir.meldanor.filing.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Push: the app acts on what FCM hands it (here the test plays FCM). */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Before fun setUp() { TestHost.start(); TestHost.login() }
    @After fun tearDown() = TestHost.stop()

    @Test
    fun tokenReachesTheServerAndAFailedFetchSendsNothing() {
        // Here FCM has no token to give: MainActivity starts, logs the failure and sends nothing
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits up to 60 seconds, well past waitUntil's default of 10, for a warning under the
        // FCM:Fetch tag; a null token on the server only shows that nothing was sent once that
        // failure has been logged.
        waitUntil(60000) { ShadowLog.getLogsForTag("FCM:Fetch").any { it.type == Log.WARN } }
        assertNull(server.pushToken(USER))

        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("fcm-token-1")
        // The token is sent on another thread, so the server is polled until it holds the token
        // rather than read once.
        waitUntil { server.pushToken(USER) == "fcm-token-1" }
    }

    /** Posts the message as FCM delivers a data message and taps the notification. */
    private fun postAndTap(vararg data: Pair<String, String>): Pair<Notification, Intent> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Each pair becomes an entry of the bundle, which reaches onMessageReceived as the
        // message's data.
        Robolectric.setupService(MyFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        // Under Robolectric, sending the pending intent records the activity it starts, and
        // nextStartedActivity returns that record.
        notification.contentIntent.send()
        return notification to shadowOf(app).nextStartedActivity
    }

    @Test
    fun messagesPostNotificationsOnTheDefaultChannel() {
        val (notification, opened) = postAndTap("title" to "فایل جدید", "body" to "آپارتمان ۱۲۰ متری")
        assertEquals("Default", notification.channelId)
        assertEquals("فایل جدید", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("آپارتمان ۱۲۰ متری", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // Without a url entry the tap opens MainActivity; with one, as below, it opens a view
        // intent on that address instead.
        assertEquals(MainActivity::class.java.name, opened.component!!.className)

        val (_, link) = postAndTap("title" to "t", "body" to "b", "url" to "https://filing-app.example/file/7")
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://filing-app.example/file/7", link.dataString)
    }
}
