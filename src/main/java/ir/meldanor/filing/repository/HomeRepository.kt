/*
 * Fetches estate listings, filters, zone data and app versions from a web service, caches them
 * through the DAOs and publishes results as LiveData. refreshFiles starts the filter and zone
 * requests, then one page of listings, and adds the version check only on a first, unfiltered
 * load. Paging state lives in alreadyLoaded and firstFileDate: a null lastFileDate resets it, and
 * each successful page advances it before the next request reads it. Failed filter, zone and
 * version requests retry themselves on the main looper, while a failed page posts an error that
 * keeps the data already shown.
 */
package ir.meldanor.filing.repository

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.MutableLiveData

import ir.meldanor.filing.db.CategoryDao
import ir.meldanor.filing.db.DistrictDao
import ir.meldanor.filing.db.EstateFileDao
import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.db.FilterDao
import ir.meldanor.filing.db.ZoonkanDao
import ir.meldanor.filing.model.AppVersion
import ir.meldanor.filing.model.DynamicFilterObject
import ir.meldanor.filing.model.EstateFile
import ir.meldanor.filing.model.EstateFilesResponse
import ir.meldanor.filing.model.ZoneCans
import ir.meldanor.filing.service.Endpoints
import ir.meldanor.filing.util.App
import ir.meldanor.filing.util.SingleLiveEvent
import ir.meldanor.filing.vo.Resource
import ir.meldanor.filing.vo.Status

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeRepository {

    private val webService: Endpoints
    private val context: Context

    /**
     * Number of items received since the last reset, sent as the offset of the next page; for
     * example, pages of 20 and 15 items make it 35.
     */
    var alreadyLoaded: Int = 0
    /**
     * updatedOnNormal of the first item of the first page, sent with every later page; it stays
     * null until a first page with items arrives.
     */
    var firstFileDate: String? = null

    /**
     * Listing state read by the UI; during a fresh load its data is a list holding one null row.
     */
    val estateFiles: MutableLiveData<Resource<List<EstateFile?>>> by lazy {
        MutableLiveData<Resource<List<EstateFile?>>>()
    }

    val estateFilesResponse: MutableLiveData<EstateFilesResponse> by lazy {
        MutableLiveData<EstateFilesResponse>()
    }

    val filters: MutableLiveData<List<DynamicFilterObject>> by lazy {
        MutableLiveData<List<DynamicFilterObject>>()
    }

    /**
     * Gets true when a listed version is above 9 and requires an update, and false when a higher
     * version exists but none requires one; otherwise nothing is posted.
     */
    var appNeedUpdate = SingleLiveEvent<Boolean>()
    var fileDao: EstateFileDao
    var filterDao: FilterDao
    var categoryDao: CategoryDao
    var districtDao: DistrictDao
    var zoonkanDao: ZoonkanDao

    constructor(client: Endpoints, context: Context) {
        webService = client
        this.context = context

        // Each DAO comes from the shared database instance, and the !! makes construction throw if
        // getInstance returns null.
        fileDao = EstateFileDatabase.getInstance(context)?.fileDao()!!
        filterDao = EstateFileDatabase.getInstance(context)?.filterDao()!!
        categoryDao = EstateFileDatabase.getInstance(context)?.categoryDao()!!
        districtDao = EstateFileDatabase.getInstance(context)?.districtDao()!!
        zoonkanDao = EstateFileDatabase.getInstance(context)?.zoonkanDao()!!
    }

    fun getFiles(): MutableLiveData<Resource<List<EstateFile?>>> {
        refreshFiles(null, null)
        return estateFiles
    }

    /**
     * A null lastFileDate starts again from the first page, and when queries is also null the
     * version check runs too.
     */
    fun refreshFiles(lastFileDate: String?, queries: MutableMap<String, Int>?) {
        getFilters()
        getZoneCans()

        getEstateFiles(lastFileDate, queries)
        if (lastFileDate == null && queries == null)
            getAppVersions()
    }

    fun getAppVersions() {
        webService.getAppVersions().enqueue(object : Callback<List<AppVersion>> {
            override fun onResponse(
                call: Call<List<AppVersion>>, response: Response<List<AppVersion>>
            ) {
                if (response.code() != 200) return
                // 9 is the version code of this build
                if (response.code() == 200)
                    // The first pass looks for any newer version that requires an update; only
                    // when none does, the second pass posts false on the first newer version it
                    // finds.
                    for (appVersion in response.body()!!) {
                        if (appVersion.versionCode > 9 && appVersion.requireUpdate) {
                            appNeedUpdate.postValue(true)
                            return
                        }
                    }
                for (appVersion in response.body()!!) {
                    if (appVersion.versionCode > 9) {
                        appNeedUpdate.postValue(false)
                        return
                    }
                }
            }

            override fun onFailure(call: Call<List<AppVersion>>, t: Throwable) {
                // Retries every 5 seconds with no limit, but only on failure; a non-200 response
                // ends the check without retrying.
                Handler(Looper.getMainLooper()).postDelayed({
                    getAppVersions()
                }, 5000)

            }
        })
    }

    fun getEstateFiles(lastFileDate: String?, queries: MutableMap<String, Int>?) {
        // Resetting here makes the request below send no first date and an offset of 0.
        if (lastFileDate == null) {
            firstFileDate = null
            alreadyLoaded = 0
        }
        // After a failed page, the data already shown is kept under a loading status while the page
        // is asked again. A fresh load instead shows a list holding a single null entry, stripped
        // later on append.
        if (lastFileDate != null && estateFiles.value?.status == Status.ERROR) {
            estateFiles.postValue(Resource.loading(estateFiles.value!!.data))
        } else if (lastFileDate == null) {
            val loadingList = ArrayList<EstateFile?>()
            loadingList.add(null)
            Log.d("qwqw", loadingList.size.toString())
            estateFiles.postValue(Resource.loading(loadingList))
        }
        // Filter values are read from the App instance, not from queries; queries only chooses how
        // the result is merged below.
        webService.getPosts(
            lastFileDate,
            firstFileDate,
            alreadyLoaded,
            App.getInstance(context).queries,
            App.getInstance(context).arrayQueriesAsMap,
            App.getInstance(context).booleanQueries,
            App.getInstance(context).longQueries,
            App.getInstance(context).stringQueries
        ).enqueue(object : Callback<EstateFilesResponse> {
            override fun onResponse(
                call: Call<EstateFilesResponse>,
                response: Response<EstateFilesResponse>?
            ) {
                Log.d("sss0", "" + response?.code())
                Log.d("sss1", ":" + response?.body()?.allCount)
                // Any other code posts nothing, so estateFiles keeps its last posted value.
                if (response?.code() == 200) {
                    response.body()?.let { result ->
                        App.getInstance(context).androidPushNotificationLevels =
                            result.androidPushNotificationLevels
                        estateFilesResponse.postValue(result)
                        // Because let is inline, this returns from onResponse, so paging state,
                        // caches and estateFiles all stay unchanged.
                        if (!result.settingHasBeenSet) return
                        if (lastFileDate == null && result.items.isNotEmpty()) {
                            firstFileDate = result.items.first().updatedOnNormal
                        }
                        // The offset advances whether or not queries is given.
                        alreadyLoaded += result.items.size
                        App.getInstance(context).serviceMode = result.currentService.serviceMode

                        fileDao.saveAll(result.items)
                        // Categories and districts are replaced entirely by the current service's
                        // lists on every page.
                        districtDao.nukeTable()
                        categoryDao.nukeTable()
                        categoryDao.saveAll(result.currentService.categories)
                        districtDao.saveAll(result.currentService.locations)

                    }

                    // With queries, the page replaces the list; without them, the page is appended
                    // to the existing data.
                    if (queries != null) {
                        estateFiles.postValue(Resource.success(response.body()?.items))
                        Log.d("gbut", "0l")
                        Log.d("gbut", response.body()!!.items.size.toString())

                    } else {
                        // Example: data [null] plus 10 new items gives 11 entries, and removing
                        // nulls leaves 10; empty data takes the else branch and posts the page as
                        // is.
                        if (estateFiles.value != null && estateFiles.value!!.data!!.isNotEmpty()) {
                            val files = estateFiles.value!!.data!!.toMutableList()
                            files.addAll(response.body()!!.items)
                            Log.d("sss0", files.size.toString())

                            // removeAll with a list holding null drops every null entry, the
                            // loading row included.
                            files.removeAll(listOf(null))
                            estateFiles.postValue(Resource.success(files))
                        } else {
                            Log.d("pstvlu","stage")
                            estateFiles.postValue(Resource.success(response?.body()?.items))

                        }
                    }

                }

            }

            override fun onFailure(call: Call<EstateFilesResponse>, t: Throwable?) {
                Log.d("sss2", ":fail")
                // The error keeps the current data so the list stays visible, and the next page
                // request posts it back as loading.
                estateFiles.postValue(Resource.error("Not recieved", estateFiles.value?.data))
                if (t != null) {
                    Log.d("sss3", "" + t.message)
                    Log.d("sss4", "" + t.cause)
                }
            }
        })
    }


    fun getZoneCans() {
        webService.getZoneCans().enqueue(object : Callback<ZoneCans> {
            override fun onResponse(
                call: Call<ZoneCans>, response: Response<ZoneCans>
            ) {
                if (response.code() != 200) return
                // A null body leaves the stored items unchanged.
                response.body()?.let { zoonkanDao.deleteAndCreate(it.items) }
            }

            override fun onFailure(call: Call<ZoneCans>, t: Throwable) {
                // Retries after one second on failure, with no limit.
                Handler(Looper.getMainLooper()).postDelayed({
                    getZoneCans()
                }, 1000)

            }
        })
    }

    fun getFilters() {
        webService.getFilters().enqueue(object : Callback<List<DynamicFilterObject>> {
            override fun onResponse(
                call: Call<List<DynamicFilterObject>>, response: Response<List<DynamicFilterObject>>
            ) {
                Log.d("listc", "respinse:" + response.body()?.size)

                if (response.code() != 200) return
                // The body is saved only when present, but the filters LiveData is posted even
                // when the body is null.
                response.body()?.let { filterDao.saveFilters(it) }
                filters.postValue(response.body())
            }

            override fun onFailure(call: Call<List<DynamicFilterObject>>, t: Throwable) {
                Handler(Looper.getMainLooper()).postDelayed({
                    getFilters()
                }, 1000)

            }
        })
    }

    fun postNewItemToEstatesFiles(estateFile: EstateFile?) {
        // Throws if estateFiles was never posted; when its data is null, nothing is appended and
        // success(null) is posted.
        val files = estateFiles.value!!.data?.toMutableList()
        // Appends the given file (null for the loading row) and posts the list as success.
        files?.add(estateFile)
        Log.d("sss0", files?.size.toString())

        estateFiles.postValue(Resource.success(files))
    }

}
