package ir.meldanor.filing

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.di.NetworkModule
import ir.meldanor.filing.model.LoginBody
import ir.meldanor.filing.util.App
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer
import stubs.host.AndroidHost

/**
 * Starts the backend stand-in for a test, points the app at it and resets the app's singletons;
 * stop() ends it.
 */
object TestHost {
    const val USER = "09120000001"
    const val NOT_SET_UP_USER = "09120000002"
    const val PASSWORD = "123456"

    lateinit var server: StandInServer

    fun start(): StandInServer {
        server = StandInServer.start(0)
        System.setProperty("filing.baseUrl", server.baseUrl())
        AndroidHost.start()
        EstateFileDatabase.destroyInstance()
        val context = ApplicationProvider.getApplicationContext<FilingApp>()
        App.getInstance(context).initialize(context)
        return server
    }

    fun stop() {
        server.stop()
        EstateFileDatabase.getInstance(ApplicationProvider.getApplicationContext())?.close()
        EstateFileDatabase.destroyInstance()
    }

    /** Stores the user as a successful login does, with a token the stand-in issued. */
    fun login(phone: String = USER) {
        val context = ApplicationProvider.getApplicationContext<FilingApp>()
        val response = NetworkModule.provideRetrofitClient(context).login(LoginBody(phone, PASSWORD)).execute().body()!!
        App.getInstance(context).insertUser(response)
    }

    /** Runs the main looper until the condition holds: the stand-in answers on other threads. */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }
}
