package com.lanvora.headlines.v2.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The app's scope module; the component builds each scope itself (SingletonCImpl.createCoroutineScope). */
@Module
@InstallIn(SingletonComponent::class)
class CoroutineScopesModule
