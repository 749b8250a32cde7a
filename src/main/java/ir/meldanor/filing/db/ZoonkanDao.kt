/*
 * Room access to the zoonkans table: observe all rows or one by zoonkanId, insert, update, delete,
 * and replace the whole table at once.
 */
package ir.meldanor.filing.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ir.meldanor.filing.model.ZoneCan
import kotlinx.coroutines.flow.Flow

@Dao
interface ZoonkanDao {
    @Query("SELECT * FROM zoonkans")
    fun getAllZoonkans(): Flow<List<ZoneCan>>

    /**
     * Runs the wipe and the insert in one transaction, so observers never see an empty table
     * between them and a failed insert leaves the old rows.
     */
    @Transaction
    fun deleteAndCreate(zoonkans: List<ZoneCan>) {
        deleteAll()
        saveZoonkans(zoonkans)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveZoonkans(zoonkans: List<ZoneCan>)

    @Query("DELETE FROM zoonkans")
    fun deleteAll()

    @Query("SELECT * FROM zoonkans WHERE zoonkanId = :id")
    fun getZoonkan(id: Int): LiveData<ZoneCan?>

    @Update
    fun update(zoonkan: ZoneCan)

    @Query("DELETE FROM zoonkans WHERE zoonkanId = :id")
    fun deleteZoonkan(id: Int)

}
