package ir.meldanor.filing.service

import android.content.Context
import retrofit2.Retrofit

/**
 * Builds the Retrofit instance for Endpoints: the same client as InstanceEndPoints (bearer token
 * header, redacting logger, Gson) against the same base URL.
 */
class ServiceGenerator(context: Context) {
    val retrofit: Retrofit = InstanceEndPoints.retrofit(context)
}
