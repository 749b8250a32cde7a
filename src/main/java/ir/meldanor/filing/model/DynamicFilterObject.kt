/*
 * Room entity keeping one filter list per category in dynamic_filter_object, keyed by categoryId
 * stored as subCategoryCode.
 */
package ir.meldanor.filing.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dynamic_filter_object")
data class DynamicFilterObject(
    @PrimaryKey @ColumnInfo(name = "subCategoryCode") var categoryId: Int,
    var dynamicFilters: List<DynamicFilter>
)
