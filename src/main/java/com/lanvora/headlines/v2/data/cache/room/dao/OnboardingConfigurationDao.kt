/*
 * Declares insert, update and read of the cached onboarding configuration row for Room to
 * implement.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity

/**
 * Room access to the single cached onboarding configuration in onboarding_configuration.
 */
@Dao
interface OnboardingConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOnboardingConfiguration(onboardingConfiguration: OnboardingConfigurationEntity)

    /**
     * Writes only over a row whose primary key matches; with no such row nothing is stored, so the
     * first save needs insert.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateOnboardingConfiguration(onboardingConfiguration: OnboardingConfigurationEntity)

    @Query("SELECT * FROM onboarding_configuration LIMIT 1")
    suspend fun getOnboardingConfiguration(): OnboardingConfigurationEntity?
}
