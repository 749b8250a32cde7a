/*
 * Serves one estate file's detail screen. It reads the file and the zoonkan list through the
 * database's DAOs, writes local edits and saved marks, and sends create, save, batch-save and
 * delete requests through the Endpoints client. Each single request first sets its own
 * MutableStateFlow to loading, and then its Retrofit callback replaces that with a success or
 * error Resource, so observers follow one request per stream. The batch save reports to no stream.
 */
package ir.meldanor.filing.repository

import androidx.lifecycle.LiveData
import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.model.AddZoonkan
import ir.meldanor.filing.model.EstateFile
import ir.meldanor.filing.model.GeneralServerResponse
import ir.meldanor.filing.model.SaveEstateFiles
import ir.meldanor.filing.model.SaveListEstateFile
import ir.meldanor.filing.model.Saved
import ir.meldanor.filing.model.ZoneCan
import ir.meldanor.filing.service.Endpoints
import ir.meldanor.filing.vo.Resource
import ir.meldanor.filing.vo.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor id is used only as the key of the estateFile query; the client is kept for the
 * network calls.
 */
class DetailRepository(client: Endpoints, db: EstateFileDatabase, id: String) {

    private val fileDao = db.fileDao()
    private val zoonkanDao = db.zoonkanDao()
    private val savedDao = db.savedDao()
    private val mClient = client

    val zoonkans = zoonkanDao.getAllZoonkans()
    /**
     * Each stream holds Resource.notSetup until its request method first runs, and it keeps the
     * last result afterwards.
     */
    val saveStream = MutableStateFlow<Resource<GeneralServerResponse>>(Resource.notSetup(null, null))
    val deleteStream = MutableStateFlow<Resource<GeneralServerResponse>>(Resource.notSetup(null, null))
    val createStream = MutableStateFlow<Resource<GeneralServerResponse>>(Resource.notSetup(null, null))
    /**
     * Emits one fixed list of six items, with ids 0 to 5, such as ZoneCan(5, "Article 5"). Unlike
     * zoonkans, it reads nothing from the database.
     */
    val zoonkanStream =
        flowOf(
            (0..5)
                .map { i ->
                    ZoneCan(i, "Article $i")
                }
        )

    /**
     * The update runs on the calling thread, because this method is not suspending.
     */
    fun updateEstateFile(estateFile: EstateFile) {
        fileDao.updateEstateFile(estateFile)
    }

    /**
     * This is the same DAO query as the zoonkans property, but a new Flow is built on each call.
     */
    fun zoonkans(): Flow<List<ZoneCan>> {
        return zoonkanDao.getAllZoonkans()
    }

    /**
     * Lazy, so the query runs once, on first access, and getFile and later readers share one
     * LiveData.
     */
    val estateFile: LiveData<EstateFile> by lazy {
        fileDao.getFile(id)
    }

    fun getFile(): LiveData<EstateFile> {
        return estateFile
    }

    /**
     * This id is the parameter, not the constructor's id.
     */
    fun saveFile(id: Int) {
        // A newly saved file is kept, not marked for delete.
        savedDao.saveFile(
            Saved(
                fileId = id,
                forDelete = false
            )
        )
    }

    fun createZoonkan(addZoonkan: AddZoonkan) {
        // Loading is set before enqueue, so observers see it before any callback result.
        createStream.value = Resource.loading(null)
        val call = mClient.addZoonkan(addZoonkan)
        call.enqueue(object : Callback<GeneralServerResponse> {
            override fun onResponse(
                call: Call<GeneralServerResponse>,
                response: Response<GeneralServerResponse>
            ) {
                runBlocking {
                    // An HTTP error status carries no body: it fails as a failed request does.
                    createStream.value = if (response.isSuccessful) Resource(
                        Status.SUCCESS,
                        response.body(),
                        "با موفقیت ذخیره شد"
                    ) else Resource.error("در ایجاد زونکن مشکلی به وجود آمد", null)
                }
            }

            override fun onFailure(call: Call<GeneralServerResponse>, t: Throwable) {
                runBlocking {
                    // Uses the throwable's message, or the fixed text if that message is null or
                    // blank.
                    createStream.value = Resource.error(
                        if (!t.message.isNullOrBlank()) t.message.toString() else "در ایجاد زونکن مشکلی به وجود آمد",
                        null
                    )
                }
            }
        })
    }

    /**
     * Each Saved becomes a SaveEstateFiles carrying only its fileId, with null as the second
     * value. For example, three Saved items make one request with three entries.
     */
    fun saveListToZoonkan(saveEstateFileList: List<Saved>) {
        val data = saveEstateFileList
            .map { saved ->
                SaveEstateFiles(saved.fileId, null)
            }
        val saveListEstateFile = SaveListEstateFile(data)
        val call = mClient.saveFileBatch(saveListEstateFile)
        call.enqueue(object : Callback<GeneralServerResponse> {
            // The response is ignored, so neither success nor an HTTP error status shows on any
            // stream.
            override fun onResponse(
                call: Call<GeneralServerResponse>,
                response: Response<GeneralServerResponse>
            ) {
            }

            override fun onFailure(call: Call<GeneralServerResponse>, t: Throwable) {
                // Retry the whole batch after a short pause
                Thread {
                    // After a network failure, a new thread waits one second and resends the same
                    // list. This repeats for as long as failures continue, with no count limit.
                    Thread.sleep(1000)
                    saveListToZoonkan(saveEstateFileList)
                }.start()
            }

        })
    }

    fun deleteFile(fileId: Int) {
        // Here the call is built before loading is set, but enqueue still comes after, so
        // observers see the same order of states as in createZoonkan.
        val call = mClient.deleteFile(fileId)
        deleteStream.value = Resource.loading(null)
        call.enqueue(object : Callback<GeneralServerResponse> {
            override fun onResponse(
                call: Call<GeneralServerResponse>,
                response: Response<GeneralServerResponse>
            ) {
                runBlocking {
                    // An HTTP error status gives an error Resource with no data, just as a failed
                    // request does.
                    deleteStream.value = if (response.isSuccessful) Resource(Status.SUCCESS, response.body(), "فایل از زونکن حذف شد!")
                    else Resource.error("در حذف فایل مشکلی به وجود آمد", null)
                }
            }

            override fun onFailure(call: Call<GeneralServerResponse>, t: Throwable) {
                runBlocking {
                    deleteStream.value = Resource.error(
                        if (!t.message.isNullOrBlank()) t.message.toString() else "در حذف فایل مشکلی به وجود آمد",
                        null
                    )
                }
            }

        })
    }

    fun saveZoonkan(saveEstateFile: SaveEstateFiles) {
        val call = mClient.saveFile(saveEstateFile)
        saveStream.value = Resource.loading(null)
        call.enqueue(object : Callback<GeneralServerResponse> {
            override fun onResponse(
                call: Call<GeneralServerResponse>,
                response: Response<GeneralServerResponse>
            ) {
                runBlocking {
                    // A success keeps response.body(), which may be null, as the Resource data
                    // together with the success message.
                    saveStream.value = if (response.isSuccessful) Resource(Status.SUCCESS, response.body(), "با موفقیت ذخیره شد")
                    else Resource.error("در ذخیره فایل مشکلی به وجود آمد", null)
                }
            }

            override fun onFailure(call: Call<GeneralServerResponse>, t: Throwable) {
                runBlocking {
                    saveStream.value = Resource.error(
                        if (!t.message.isNullOrBlank()) t.message.toString() else "در ذخیره فایل مشکلی به وجود آمد",
                        null
                    )
                }
            }

        })
    }

}
