/*
 * Fetches active services, linked agencies and reserved services through the Endpoints client,
 * each as an asynchronous Retrofit call. Active and reserved results are stored in MemoryCache
 * under ACTIVE_SERVICE and RESERVED_SERVICE, while linked agencies are passed to a callback the
 * caller supplies. Every non-200 response or transport failure calls the same method again after a
 * delay, with no retry limit, so a request repeats until a 200 arrives. A 200 with a null body
 * ends the cycle quietly: nothing is cached, no callback fires and no retry happens.
 */
package ir.meldanor.filing.repository

import ir.meldanor.filing.data.ACTIVE_SERVICE
import ir.meldanor.filing.data.MemoryCache
import ir.meldanor.filing.data.RESERVED_SERVICE
import ir.meldanor.filing.model.ActiveService
import ir.meldanor.filing.model.LinkedAgency
import ir.meldanor.filing.model.ReservedServiceItem
import ir.meldanor.filing.service.Endpoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every method and every retry sends its request through this one client.
 */
class UserServiceRepository(val client: Endpoints) {
    fun getActiveService(){
        // The method returns at once and the value is cached later, so code that reads
        // ACTIVE_SERVICE from MemoryCache must cope with the key being absent until the first 200.
        client.getActiveServices().enqueue(
            object  : Callback<ActiveService>{
                override fun onResponse(
                    call: Call<ActiveService>,
                    response: Response<ActiveService>
                ) {
                    if (response.code() == 200){
                        if (response.body() != null){
                            MemoryCache.put(ACTIVE_SERVICE,response.body()!!)
                        }
                    }else {
                        // On this retry path a new coroutine on the Default dispatcher waits one
                        // second, then calls getActiveService again, which enqueues a fresh
                        // request.
                        CoroutineScope(Dispatchers.Default).launch {
                            runBlocking {
                                delay(1000)
                                getActiveService()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ActiveService>, t: Throwable) {
                    CoroutineScope(Dispatchers.Default).launch {
                        runBlocking {
                            delay(1000)
                            getActiveService()
                        }
                    }
                }

            }
        )
    }

    /**
     * onResult runs at most once per call chain, only after a 200 with a body, and possibly after
     * many retries; it never sees errors.
     */
    fun getLinkedAgencies(onResult:(List<LinkedAgency>)->Unit){
        client.getLinkedAgencies().enqueue(
            object  : Callback<List<LinkedAgency>> {
                override fun onResponse(
                    call: Call<List<LinkedAgency>>,
                    response: Response<List<LinkedAgency>>
                ) {
                    if (response.code() == 200){
                        if (response.body() != null){
                            onResult(response.body() ?: listOf())
                        }
                    }else {
                        CoroutineScope(Dispatchers.Default).launch {
                            runBlocking {
                                delay(1000)
                                getLinkedAgencies(onResult)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<List<LinkedAgency>>, t: Throwable) {
                    CoroutineScope(Dispatchers.Default).launch {
                        runBlocking {
                            // Transport failures wait two seconds before retrying, twice the
                            // one-second wait used for non-200 responses above.
                            delay(2000)
                            getLinkedAgencies(onResult)
                        }
                    }
                }

            }
        )
    }

    fun getReservedService(){
        client.getReservedServices().enqueue(
            object  : Callback<List<ReservedServiceItem>>{
                override fun onResponse(
                    call: Call<List<ReservedServiceItem>>,
                    response: Response<List<ReservedServiceItem>>
                ) {
                    if (response.code() == 200){
                        if (response.body() != null){
                            // The whole list is stored even when it is empty, since only a null
                            // body is skipped.
                            MemoryCache.put(RESERVED_SERVICE,response.body()!!)
                        }
                    }else {
                        CoroutineScope(Dispatchers.Default).launch {
                            runBlocking {
                                delay(1000)
                                getReservedService()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<List<ReservedServiceItem>>, t: Throwable) {
                    // Both retry paths in this method wait one second, unlike getLinkedAgencies,
                    // whose failure path waits two.
                    CoroutineScope(Dispatchers.Default).launch {
                        runBlocking {
                            delay(1000)
                            getReservedService()
                        }
                    }
                }

            }
        )
    }
}
