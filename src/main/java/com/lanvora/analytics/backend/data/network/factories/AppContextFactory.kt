/*
 * Assembles the app context sent with each event batch. It takes the ids, version and package from
 * the context utility, and builds the device info from the utility's connection type and SIM
 * operator name.
 */
package com.lanvora.analytics.backend.data.network.factories

import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import lanvora.services.event.api.EventAppContext

/** Builds a fresh EventAppContext for every batch, so each reports the current state. */
class AppContextFactory(
    private val contextUtil: BackendAnalyticsContextUtil,
    private val eventDeviceInfoFactory: EventDeviceInfoFactory
) {
    /**
     * Every getter runs on each create, in builder order, so nothing carries over between batches.
     */
    suspend fun create(): EventAppContext = EventAppContext.newBuilder()
        .setDeviceId(contextUtil.getDeviceId())
        .setAdvertisingId(contextUtil.getAdvertisingId())
        .setAppVersion(contextUtil.getAppVersion())
        .setPackageName(contextUtil.getPackageName())
        .setFirebaseInstallationId(contextUtil.getFirebaseInstallationId())
        .setDeviceInfo(eventDeviceInfoFactory.create(contextUtil.getConnectionType(), contextUtil.getSimOperatorName()))
        .build()
}
