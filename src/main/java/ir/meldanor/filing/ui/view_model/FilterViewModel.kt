/*
 * Holds the state of a filter form. Five string-keyed maps keep criteria split by value type: int,
 * long, int list, boolean and string. Three LiveData fields carry two button labels and a filter
 * id. Requests for filters, districts and categories go directly to a FilterRepository built over
 * the given database.
 */
package ir.meldanor.filing.ui.view_model

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.repository.FilterRepository

class FilterViewModel(db: EstateFileDatabase) : ViewModel() {

    /**
     * The maps are public and mutable, and putting an existing key replaces its earlier value.
     */
    val queries = mutableMapOf<String ,Int>()
    val longQueries = mutableMapOf<String ,Long>()
    val arrayQueries = mutableMapOf<String ,MutableList<Int>>()
    val booleanQueries = mutableMapOf<String,Boolean>()
    val stringQueries = mutableMapOf<String,String>()

    val filterRepository = FilterRepository(db)
    /**
     * These labels start with fixed text until the UI posts a new title.
     */
    var categoryTitle : MutableLiveData<String> = MutableLiveData("انتخاب دسته بندی")
    var districtsTitle : MutableLiveData<String> = MutableLiveData("انتخاب محله")
    var filterId : MutableLiveData<Int> = MutableLiveData(-1)

    fun getFilter(id: Int) =
        filterRepository.getFilter(id)

    fun getDistricts() = filterRepository.getDistricts()

    fun getCategories() = filterRepository.getCategories()


    fun onclick() {
        Log.d("wewes","it")
    }

}
