package ir.meldanor.filing.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A category of the user's service; files are filtered by the code of a sub-category.
 */
@Entity(tableName = "categories")
data class Category(
    @PrimaryKey var categoryCode: Int,
    var name: String,
    var isMainCategory: Boolean
)
