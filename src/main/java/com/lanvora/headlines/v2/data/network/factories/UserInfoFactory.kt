/*
 * Assembles the UserInfo message for AppContextFactory from device, app, advertising, Firebase and
 * consent sources. DeviceInfoFactory supplies both the device id and the nested DeviceInfo.
 */
package com.lanvora.headlines.v2.data.network.factories

import android.content.Context
import com.lanvora.headlines.proto.UserInfo
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil

/**
 * The package name comes from the context: AppInfoUtil.packageName answers with the app's label.
 */
class UserInfoFactory(
    private val context: Context,
    private val deviceInfoFactory: DeviceInfoFactory,
    private val appInfoUtil: AppInfoUtil,
    private val advertisingInfoUtil: AdvertisingInfoUtil,
    private val firebaseUtil: FirebaseUtil,
    private val userCentrics: UserCentrics,
    private val userInfoUtil: UserInfoUtil
) {

    /**
     * The builder steps run top to bottom, so the advertising id and installation id suspensions
     * happen one after the other, not in parallel. locales[0] is the configuration's first locale,
     * written as a language tag such as en-US.
     */
    suspend fun create(): UserInfo = UserInfo.newBuilder()
        .setDeviceId(deviceInfoFactory.getDeviceId())
        .setAdvertisingId(advertisingInfoUtil.getAdvertisingId())
        .setAppVersion(appInfoUtil.versionName)
        .setPackageName(context.packageName)
        .setLocale(context.resources.configuration.locales[0].toLanguageTag())
        .setDeviceInfo(deviceInfoFactory.create())
        .setFirebaseInstallationId(firebaseUtil.getInstallationId())
        .setConsentString(userCentrics.getConsentString())
        .build()
}
