/*
 * Room access to dynamic_filter_object rows: bulk upsert of filters and a live lookup of the
 * filter for one subCategoryCode.
 */
package ir.meldanor.filing.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.meldanor.filing.model.DynamicFilterObject

@Dao
interface FilterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFilters(list: List<DynamicFilterObject>)
    @Query("SELECT * FROM dynamic_filter_object WHERE subCategoryCode = :id")
    fun getFilter(id: Int): LiveData<DynamicFilterObject>
}
