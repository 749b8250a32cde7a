/*
 * Room database that holds the category, district, estate file, saved file, filter and zoonkan
 * tables and hands out one DAO for each. Complex columns go through Converters. Callers get the
 * shared database from getInstance, which builds it on first call from the application context, so
 * it never holds an activity.
 */
package ir.meldanor.filing.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ir.meldanor.filing.model.Category
import ir.meldanor.filing.model.District
import ir.meldanor.filing.model.DynamicFilterObject
import ir.meldanor.filing.model.EstateFile
import ir.meldanor.filing.model.Saved
import ir.meldanor.filing.model.ZoneCan

@Database(
    entities = [
        Category::class,
        District::class,
        EstateFile::class,
        Saved::class,
        DynamicFilterObject::class,
        ZoneCan::class
    ],
    version = 1
)
@TypeConverters(Converters::class)
abstract class EstateFileDatabase : RoomDatabase() {

    abstract fun fileDao(): EstateFileDao

    abstract fun savedDao(): SavedDao

    abstract fun categoryDao(): CategoryDao

    abstract fun districtDao(): DistrictDao

    abstract fun zoonkanDao(): ZoonkanDao

    abstract fun filterDao(): FilterDao

    companion object {

        /**
         * Volatile so a database built in one thread is seen by other threads without taking the
         * lock.
         */
        @Volatile
        private var INSTANCE: EstateFileDatabase? = null

        fun getInstance(context: Context): EstateFileDatabase? {
            if (INSTANCE == null) {
                synchronized(EstateFileDatabase::class) {
                    // Checked again under the lock, so two first calls build one database.
                    // Queries may run on the main thread.
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(context.applicationContext,
                        EstateFileDatabase::class.java, "user.db")
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
            return INSTANCE
        }

        /**
         * Only drops the reference, so the next getInstance call builds a new database; the old
         * one is not closed here.
         */
        fun destroyInstance() {
            INSTANCE = null
        }
    }
}
