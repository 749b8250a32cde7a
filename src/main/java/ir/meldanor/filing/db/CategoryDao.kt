/*
 * Room access to the categories table: bulk upsert, full wipe, and a live list of categories.
 */
package ir.meldanor.filing.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.meldanor.filing.model.Category

@Dao
interface CategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(list: List<Category>)

    @Query("DELETE FROM categories")
    fun nukeTable()

    /**
     * Only rows with isMainCategory = 0, sorted by code; re-emits whenever the table changes.
     */
    @Query("SELECT * FROM categories WHERE isMainCategory = 0 ORDER BY categoryCode ASC")
    fun getCategories(): LiveData<List<Category>>
}
