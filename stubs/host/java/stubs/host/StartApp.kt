/*
 * Stand-in for the Android device: Robolectric is the app's host here. StartApp starts the backend
 * stand-in, then the app's launcher activity (with the real FilingApp), saves a screenshot of the
 * screen it shows and prints that screen's visible text.
 * Run from the project's root: mvn -B test -Dtest=StartApp
 */
package stubs.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ir.meldanor.filing.ui.activity.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StandInServer
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = StandInServer.start(0)
        System.setProperty("filing.baseUrl", server.baseUrl())
        AndroidHost.start()
        try {
            var activity: Activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            // A stored user: the launcher hands over to the main screen.
            shadowOf(activity).nextStartedActivity?.let { next ->
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                    .setup().get()
            }
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(50) }

            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File(System.getProperty("screenshotDir", "target"), "start-screen.png")
            FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

            println("Screen: ${activity.javaClass.simpleName} (screenshot: ${png.absolutePath})")
            visibleText(root).forEach { println("  $it") }
        } finally {
            server.stop()
        }
    }

    private fun visibleText(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }
}
