package com.lanvora.sharelibs.core.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The shared library's scope module; the component holds it, and nothing in the app asks it for a binding. */
@Module
@InstallIn(SingletonComponent::class)
class CoroutineScopesModule
