package ir.meldanor.filing

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp
import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.repository.ZoonkanItemRepository
import ir.meldanor.filing.repository.ZoonkanRepository
import ir.meldanor.filing.service.InstanceEndPoints
import ir.meldanor.filing.util.App

/**
 * The application: holds its context for code without one, and the repositories that the zoonkan
 * screens share.
 */
class FilingApp : Application() {

    companion object {
        lateinit var context: Context
    }

    val zoonkanRepository: ZoonkanRepository by lazy {
        ZoonkanRepository(InstanceEndPoints.create(this), EstateFileDatabase.getInstance(this)!!)
    }

    val zoonkanItemRepository: ZoonkanItemRepository by lazy {
        ZoonkanItemRepository(InstanceEndPoints.create(this), EstateFileDatabase.getInstance(this)!!)
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        App.getInstance(this)
        // Library manifests are not merged, so Firebase's own init provider is not there: the
        // app starts it from the google_* strings.
        FirebaseApp.initializeApp(this)
    }
}
