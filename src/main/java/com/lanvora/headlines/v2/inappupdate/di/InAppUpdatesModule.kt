package com.lanvora.headlines.v2.inappupdate.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The in-app update module; the component builds Play's AppUpdateManager itself. */
@Module
@InstallIn(SingletonComponent::class)
class InAppUpdatesModule
