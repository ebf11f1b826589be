package com.lanvora.headlines.v2.features.common.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The common features' module; the component holds it, and nothing asks it for a binding. */
@Module
@InstallIn(SingletonComponent::class)
class CommonModule
