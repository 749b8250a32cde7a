/*
 * Holds one real-estate listing as a Room table row, keyed by id. Price, deposit, rent, area,
 * rooms and age are stored as strings. Most fields are nullable and default to null, while id,
 * title, details and seen have no defaults and must be passed.
 */
package ir.meldanor.filing.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, Room names the table after the class. New instances default to
 * bookmarked true and to an empty area string.
 */
@Entity
data class EstateFile(
    @PrimaryKey var id: Int,
    var floor: Int? = null,
    var imageUrls: List<String>? = null,
    var imagePreview: String? = null,
    var buildingTotalFloors: Int? = null,
    var price: String? = null,
    var deposit: String? = null,
    var rentMonthly: String? = null,
    var areaMeters: String = "",
    var roomsCount: String? = null,
    var age: String? = null,
    var options: String? = null,
    var title: String?,
    var description: String? = null,
    var phoneNumber: String? = null,
    var createdOn: String? = null,
    var url: String? = null,
    var categoryTitle: String? = null,
    var locationTitle: String? = null,
    var locationId: Int? = null,
    var categoryId: Int? = null,
    var updatedOn: String? = null,
    var updatedOnNormal: String? = null,
    var accessType: Int? = null,
    var details: Details,
    var seen: Boolean,
    var bookmarked: Boolean = true
)
