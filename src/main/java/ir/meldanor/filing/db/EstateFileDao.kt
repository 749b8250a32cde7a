/*
 * Room access to the estate_file table, with bulk and single upserts, an observable list of every
 * file, a live lookup by id, and updates of the seen flag or a whole row.
 */
package ir.meldanor.filing.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ir.meldanor.filing.model.EstateFile
import kotlinx.coroutines.flow.Flow

@Dao
interface EstateFileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(list: List<EstateFile>)

    @Query("SELECT * FROM estate_file")
    fun load(): Flow<List<EstateFile>>

    @Query("SELECT * FROM estate_file WHERE id = :id")
    fun getFile(id: String): LiveData<EstateFile>

    /**
     * Matches on fileId, not on id as getFile does.
     */
    @Query("UPDATE estate_file SET isSeen = :seen WHERE fileId = :id")
    fun update(seen: Boolean, id: Int)

    @Update
    fun updateEstateFile(estateFile: EstateFile)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(estateFile: EstateFile)
}
