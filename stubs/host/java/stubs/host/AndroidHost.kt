/*
 * Stand-in for the Android device, part of the host (Robolectric) set-up: what a device does that
 * the JVM under Robolectric does not.
 */
package stubs.host

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric

object AndroidHost {

    /** What the device does as the app starts: Retrofit's main-thread callbacks, the providers. */
    fun start() {
        useMainThreadCallbacks()
        startProviders()
    }

    /**
     * A device creates the content providers the manifest declares when the app starts (Picasso
     * takes its context from its provider); Robolectric creates them only when asked.
     */
    fun startProviders() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    /**
     * On a device Retrofit delivers enqueue callbacks on the main thread (the app's repositories set
     * LiveData values there). Retrofit picks that by the VM's name when its Platform class loads, so
     * it is loaded here, in the test's sandbox, as on Android; the name is put back for everything
     * else (OkHttp stays on its JVM platform).
     */
    fun useMainThreadCallbacks() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, AndroidHost::class.java.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }
}
