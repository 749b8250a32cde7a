/*
 * Hilt module that gives the whole app one Endpoints API, created by Retrofit from the retrofit
 * property of a ServiceGenerator made with the application context.
 */
package ir.meldanor.filing.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.meldanor.filing.service.Endpoints
import ir.meldanor.filing.service.ServiceGenerator
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Singleton
    @Provides
    fun provideRetrofitClient(@ApplicationContext context: Context): Endpoints {
        return ServiceGenerator(context).retrofit.create(Endpoints::class.java)
    }
}
