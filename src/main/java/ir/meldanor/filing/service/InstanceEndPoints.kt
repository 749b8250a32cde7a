/*
 * Declares the Retrofit API for saved estate files and zoonkans, and builds the client behind it.
 * In create(), HeaderInterceptor first adds the bearer token and the app headers to every request.
 * The logger then records full requests and responses, with Authorization redacted. Retrofit
 * resolves paths against baseUrl and parses JSON with Gson.
 */
package ir.meldanor.filing.service

import android.content.Context

import com.google.gson.JsonObject

import ir.meldanor.filing.model.EstateFilesResponse
import ir.meldanor.filing.model.GeneralServerResponse
import ir.meldanor.filing.util.App

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface InstanceEndPoints {

    /**
     * Because this is a suspend method, Retrofit returns the parsed body directly and throws on a
     * transport failure or a non-2xx code. A null zoneCanId leaves that query parameter out.
     */
    @GET("api/SavedEstateFiles/Mobile")
    suspend fun savedEstateFiles(
        @Query("ZoneCanId") zoneCanId : Int?,
        @Query("page") page : Int,
        @Query("ItemsPerPage") itemsPerPage : Int,
    ) : EstateFilesResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under any
     * path segment in baseUrl.
     */
    @DELETE("/api/ZoneCans")
    fun deleteZoonkan(@Query("ZoneCanId") id: Int): Call<GeneralServerResponse>

    @PUT("api/ZoneCans")
    fun editZoonkanName(@Body body : JsonObject) : Call<GeneralServerResponse>


    class HeaderInterceptor(val context: Context): Interceptor {
        // The token is read from App's stored user on every request, so a new login takes effect
        // without rebuilding the client.
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()

            val requestBuilder = original.newBuilder()
                .addHeader("Authorization","Bearer ${App.getInstance(context).getUser().token}")
                .addHeader("x-device-type","Str")
                .addHeader("x-android-filing-app","YOUR_FILING_APP_KEY")

            return chain.proceed(requestBuilder.build())
        }
    }


    companion object {
        private const val BASE_URL = "https://api.app.example/"

        /**
         * The server's address, for the API and the image URLs: the system property
         * "filing.baseUrl" when it is set (runs and tests point it at the local stand-in),
         * BASE_URL otherwise.
         */
        @JvmStatic
        val baseUrl: String
            get() = System.getProperty("filing.baseUrl") ?: BASE_URL
        // The bearer token must not end up in the request logs
        private val logger = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
            .apply { redactHeader("Authorization") }

        /**
         * Each call builds a new OkHttpClient and Retrofit, so hold on to the returned instance
         * rather than calling create per request.
         */
        fun create(context: Context): InstanceEndPoints {
            return retrofit(context).create(InstanceEndPoints::class.java)
        }

        fun retrofit(context: Context): Retrofit {

            val headers = HeaderInterceptor(context)

            // Interceptors run in the order added, so the logger sees the Authorization header
            // that HeaderInterceptor has just added.
            val client = OkHttpClient.Builder()
                .addInterceptor(headers)
                .addInterceptor(logger)
                .build()


            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
