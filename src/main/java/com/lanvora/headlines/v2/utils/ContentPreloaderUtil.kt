/*
 * Loads the lock screen configuration, then uses its layout variant to ask one content processor
 * for its initial screens. DEFAULT goes to the default processor, and the three bottom variants go
 * to the carousel processor. Any other variant does nothing. A failed configuration fetch logs an
 * error and loads nothing. The caller gets no result either way, so preload only runs the
 * processors for their side effects.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.ContentPreloader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import timber.log.Timber

internal class ContentPreloaderUtil(
    private val lockscreenConfigRepository: LockscreenConfigurationRepository,
    private val carouselContentMixProcessor: CarouselContentMixProcessor,
    private val defaultContentMixProcessor: DefaultContentMixProcessor

) : ContentPreloader {

    override suspend fun preload() {
        when (val config = lockscreenConfigRepository.fetchLockScreenConfiguration()) {
            is DomainResult.Success -> {
                when (config.data.layoutVariant) {
                    LayoutVariantModel.DEFAULT -> {
                        defaultContentMixProcessor.getInitialScreens()
                    }

                    LayoutVariantModel.MPU_BOTTOM,
                    LayoutVariantModel.DOUBLE_CARD_BOTTOM,
                    LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> {
                        carouselContentMixProcessor.getInitialScreens()
                    }

                    else -> {}
                }
            }

            is DomainResult.Failure -> {
                // The exception is created only so the log entry carries a stack trace. It is
                // never thrown, so preload still returns normally on failure.
                Timber.e(IllegalStateException("Unable to fetch LockScreenVariant via Config - Preload"))
            }
        }
    }

}
