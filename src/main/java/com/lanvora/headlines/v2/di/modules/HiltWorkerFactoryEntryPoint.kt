/*
 * Lets code outside injection fetch the singleton component's HiltWorkerFactory through Hilt's
 * EntryPoints.
 */
package com.lanvora.headlines.v2.di.modules

import androidx.hilt.work.HiltWorkerFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The factory that makes the workers from the worker map, for WorkManager's configuration. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltWorkerFactoryEntryPoint {
    fun getHiltWorkerFactory(): HiltWorkerFactory
}
