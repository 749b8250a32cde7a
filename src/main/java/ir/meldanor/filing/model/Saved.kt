/*
 * Room entity for table savedfiles, keyed by fileId so each file id has one row.
 */
package ir.meldanor.filing.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "savedfiles")
data class Saved (
    @PrimaryKey var fileId: Int,
    var forDelete: Boolean,
    var tryNumbers: Int = 0
){
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var id: Int = 0
}
