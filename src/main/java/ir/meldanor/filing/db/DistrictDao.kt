/*
 * Room access to the districts table: bulk upsert by primary key, full wipe, and a live list
 * sorted by districtId.
 */
package ir.meldanor.filing.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.meldanor.filing.model.District

@Dao
interface DistrictDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(list: List<District>)

    @Query("DELETE FROM districts")
    fun nukeTable()

    @Query("SELECT * FROM districts ORDER BY districtId ASC")
    fun getDistricts(): LiveData<List<District>>
}
