/*
 * Provides the app-wide FirebaseAnalytics client and a user-properties logger that writes through
 * that same client.
 */
package com.lanvora.analytics.firebase.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLoggerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FirebaseAnalyticsModule {

    /**
     * Reads the shared instance from the Firebase KTX accessor once and keeps it for the
     * component's lifetime.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalyticsClient(): FirebaseAnalytics = Firebase.analytics

    /**
     * The logger and FirebaseAnalyticsStrategy both receive this same singleton client.
     */
    @Provides
    @Singleton
    fun provideFirebasePropertiesLogger(firebaseAnalytics: FirebaseAnalytics): FirebaseUserPropertiesLogger =
        FirebaseUserPropertiesLoggerImpl(firebaseAnalytics)
}
