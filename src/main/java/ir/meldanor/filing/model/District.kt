/*
 * Room entity for the districts table; id is stored in column districtId, and selected defaults to
 * false.
 */
package ir.meldanor.filing.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "districts")
data class District(
    @PrimaryKey @ColumnInfo(name = "districtId") var id: Int,
    var name: String,
    var selected: Boolean = false
)
