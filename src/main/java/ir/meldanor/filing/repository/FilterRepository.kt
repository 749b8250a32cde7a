/*
 * Gives read access to stored filters, categories and districts by returning the LiveData that the
 * DAOs of EstateFileDatabase produce, unchanged.
 */
package ir.meldanor.filing.repository

import androidx.lifecycle.LiveData

import ir.meldanor.filing.db.CategoryDao
import ir.meldanor.filing.db.DistrictDao
import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.db.FilterDao
import ir.meldanor.filing.model.Category
import ir.meldanor.filing.model.District
import ir.meldanor.filing.model.DynamicFilterObject

/**
 * The three DAOs are fetched once, when the repository is constructed.
 */
class FilterRepository (db:EstateFileDatabase) {
    var filterDao:FilterDao = db.filterDao()
    var categoryDao:CategoryDao = db.categoryDao()
    var districtDao:DistrictDao = db.districtDao()

    /**
     * The id is passed to the DAO unchanged. The returned LiveData emits whatever
     * filterDao.getFilter produces for that id.
     */
    fun getFilter(id:Int): LiveData<DynamicFilterObject> {
        return filterDao.getFilter(id)
    }
    fun getCategories():LiveData<List<Category>>{
        return categoryDao.getCategories()
    }

    fun getDistricts():LiveData<List<District>>{
        return districtDao.getDistricts()
    }
}
