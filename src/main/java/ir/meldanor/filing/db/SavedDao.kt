/*
 * Room access to saved files: an observable list of all, upsert of one, and deletion by fileId.
 */
package ir.meldanor.filing.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.meldanor.filing.model.Saved
import kotlinx.coroutines.flow.Flow

@Dao
interface SavedDao {
    @Query("SELECT * FROM savedfiles")
    fun getAllSaved(): Flow<List<Saved>>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFile(saved: Saved)
    /**
     * SQLite table names are case-insensitive, so savedFiles here is the same table as savedfiles.
     */
    @Query("DELETE FROM savedFiles WHERE fileId = :fileId")
    fun deleteSavedFile(fileId: Int)
}
