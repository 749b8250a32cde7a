/*
 * Backs the screen for a single zoonkan. It pages that zoonkan's saved estate files from the
 * server through ZoonkanPagingSource, reads and updates its ZoneCan row through the Room zoonkan
 * DAO, and runs delete and rename calls against the server. Each network operation posts loading
 * on its SingleLiveEvent stream before the call is enqueued, then success or error when the
 * Retrofit callback runs. A delete removes the local row only after the server confirms it, so a
 * failed call leaves the zoonkan in the database.
 */
package ir.meldanor.filing.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.google.gson.JsonObject

import ir.meldanor.filing.FilingApp
import ir.meldanor.filing.data.ZoonkanPagingSource
import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.model.EstateFile
import ir.meldanor.filing.model.GeneralServerResponse
import ir.meldanor.filing.model.ZoneCan
import ir.meldanor.filing.service.InstanceEndPoints
import ir.meldanor.filing.util.SingleLiveEvent
import ir.meldanor.filing.vo.Resource

import kotlinx.coroutines.flow.Flow

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ZoonkanItemRepository(
    val client: InstanceEndPoints,
    val db : EstateFileDatabase
) {
    /**
     * Receives loading, then one success or error result, for each deleteZoonkanApi call.
     */
    val deleteZoonkanStream = SingleLiveEvent<Resource<GeneralServerResponse>>()
    val editZoonkanNameStream = SingleLiveEvent<Resource<GeneralServerResponse>>()

    /**
     * Each Pager makes a fresh ZoonkanPagingSource for this zoonkanId whenever the previous source
     * is invalidated. Pages hold 10 files, and the next page is fetched when the user is within 1
     * item of the loaded end. With placeholders off, the list only grows as pages arrive. The file
     * DAO comes from the database singleton, not from the db field.
     */
    fun getSavedFilesResultStream(zoonkanId: Int): Flow<PagingData<EstateFile>> {

        return Pager(
            config = PagingConfig(
                pageSize = 10 ,
                prefetchDistance = 1,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                ZoonkanPagingSource(
                    client,
                    zoonkanId,
                    EstateFileDatabase.getInstance(context = FilingApp.context)?.fileDao()!!
                )
            }
        ).flow

    }

    fun updateZoonkan(zoonkan: ZoneCan) = db.zoonkanDao().update(zoonkan)

    fun deleteZoonkanById(id : Int) = db.zoonkanDao().deleteZoonkan(id)

    fun deleteZoonkanApi(id : Int){
        val call = client.deleteZoonkan(id)
        deleteZoonkanStream.value = Resource.loading(null)
        call.enqueue(object : Callback<GeneralServerResponse> {
            override fun onResponse(call: Call<GeneralServerResponse>, response: Response<GeneralServerResponse>) {
                // Success needs both HTTP 200 and status 1 in the body. A 200 with another status,
                // a null body or any other code goes to the error branch, which still passes the
                // body (possibly null) along.
                if (response.code() == 200 && response.body()?.status == 1){
                    // The local row is deleted only on this server-confirmed path.
                    deleteZoonkanById(id)
                    deleteZoonkanStream.value = Resource.success(response.body())
                }else {
                    deleteZoonkanStream.value = Resource.error("حذف زونکن موفقیت آمیز نبود",response.body())
                }
            }
            override fun onFailure(call: Call<GeneralServerResponse>, t: Throwable) {
                // Transport failures such as no network, a timeout or an unparseable response have
                // no body, so the error carries null data.
                deleteZoonkanStream.value = Resource.error("حذف زونکن موفقیت آمیز نبود",null)
            }
        })

    }

    fun getZoonkanById(id : Int): LiveData<ZoneCan?> = db.zoonkanDao().getZoonkan(id)
    /**
     * Sends {"id": id, "title": title} as the PUT body. Unlike delete, success here does not write
     * the new title to the local ZoneCan; updateZoonkan is the separate path for that.
     */
    fun editZoonkanName(id : Int,title : String) {
        val body = JsonObject()
        body.addProperty("id",id)
        body.addProperty("title",title)
        editZoonkanNameStream.value = Resource.loading(null)
        val call = client.editZoonkanName(body)
        call.enqueue(object : Callback<GeneralServerResponse>{
            override fun onResponse(call: Call<GeneralServerResponse>, response: Response<GeneralServerResponse>) {
                if (response.code() == 200 && response.body()?.status == 1){
                    editZoonkanNameStream.value = Resource.success(response.body())
                }else{
                    editZoonkanNameStream.value = Resource.error("تغییر نام موفقیت آمیز نبود",response.body())
                }
            }
            override fun onFailure(call: Call<GeneralServerResponse>, t: Throwable) {
                editZoonkanNameStream.value = Resource.error("تغییر نام موفقیت آمیز نبود",null)
            }
        })
    }
}
