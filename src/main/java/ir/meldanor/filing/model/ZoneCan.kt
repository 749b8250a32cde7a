/*
 * Room entity for table zoonkans, whose primary key column zoonkanId stores id.
 */
package ir.meldanor.filing.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "zoonkans")
data class ZoneCan (
    @PrimaryKey @ColumnInfo(name = "zoonkanId") val id: Int,
    val title: String
)
