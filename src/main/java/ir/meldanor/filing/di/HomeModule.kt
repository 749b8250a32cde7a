/*
 * Empty Hilt module installed in the activity component; it provides nothing.
 */
package ir.meldanor.filing.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object HomeModule {
}
