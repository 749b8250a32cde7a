package ir.meldanor.filing.util

import android.content.Context
import android.util.Log
import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.di.NetworkModule
import ir.meldanor.filing.model.GeneralServerResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Requests sent and forgotten by the screens.
 */
object WebRequests {

    /**
     * Tells the server the file was seen; once it agrees, the stored copy is marked seen too.
     */
    fun makeSeen(id: Int, context: Context) {
        NetworkModule.provideRetrofitClient(context).seenFile(id).enqueue(object : Callback<GeneralServerResponse> {
            override fun onResponse(call: Call<GeneralServerResponse>, response: Response<GeneralServerResponse>) {
                if (response.code() == 200)
                    EstateFileDatabase.getInstance(context)?.fileDao()?.update(true, id)
            }

            override fun onFailure(call: Call<GeneralServerResponse>, t: Throwable) {
                Log.d("makeSeen", "" + t.message)
            }
        })
    }
}
