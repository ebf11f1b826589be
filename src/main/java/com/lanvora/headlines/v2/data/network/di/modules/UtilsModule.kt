/*
 * Hilt module in the singleton component that makes one shared ConnectionTypeUtil from the
 * ConnectivityManager. The telephony, version and permission parameters are still resolved from
 * the graph, so each of them needs a binding for the component to compile.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class UtilsModule {

    /** The connection type is the transport alone, so ConnectivityManager is all it reads. */
    @Provides
    @Singleton
    fun provideConnectionTypeUtil(
        connectivityManager: ConnectivityManager,
        telephonyManager: TelephonyManager,
        androidVersionUtil: AndroidVersionUtil,
        permissionUtil: PermissionUtil
    ): ConnectionTypeUtil = ConnectionTypeUtil(connectivityManager)
}
