/*
 * Room type converters that store Details, string lists, DynamicFilter lists and
 * DynamicFilterObject values as Gson JSON text columns and rebuild them when read. Each pair must
 * round-trip, since Room calls one method on write and its partner on read.
 */
package ir.meldanor.filing.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.meldanor.filing.model.Details
import ir.meldanor.filing.model.DynamicFilter
import ir.meldanor.filing.model.DynamicFilterObject

class Converters {
    @TypeConverter
    fun fromDetailsToString(details: Details): String {
        return Gson().toJson(details)
    }

    @TypeConverter
    fun fromStringToDetails(jsonText: String): Details {
        // A new Gson instance is made on each call, so nothing is shared between conversions.
        return Gson().fromJson(jsonText, Details::class.java)
    }

    @TypeConverter
    fun fromJsonToStringList(jsonText: String): List<String> {
        // The TypeToken keeps the List<String> element type that erasure would drop, so Gson
        // builds a list of strings.
        val type = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(jsonText, type)
    }

    @TypeConverter
    fun fromStringListToJson(list: List<String>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromDynamicFilterToString(filter: List<DynamicFilter>): String {
        return Gson().toJson(filter)
    }

    @TypeConverter
    fun fromStringToDynamicFilter(jsonText: String): List<DynamicFilter> {
        val type = object : TypeToken<List<DynamicFilter>>() {}.type
        return Gson().fromJson(jsonText, type)
    }

    @TypeConverter
    fun fromDynamicFiltersObjectToString(filter: DynamicFilterObject): String {
        return Gson().toJson(filter)
    }

    @TypeConverter
    fun fromStringToDynamicFiltersObject(jsonText: String): DynamicFilterObject {
        val type = object : TypeToken<DynamicFilterObject>() {}.type
        return Gson().fromJson(jsonText, type)
    }
}
