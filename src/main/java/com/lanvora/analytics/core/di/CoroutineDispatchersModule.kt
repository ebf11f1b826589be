package com.lanvora.analytics.core.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The analytics library's dispatcher module; the component holds it, and nothing in the app asks it for a binding. */
@Module
@InstallIn(SingletonComponent::class)
class CoroutineDispatchersModule
