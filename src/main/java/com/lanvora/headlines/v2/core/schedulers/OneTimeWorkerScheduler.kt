/*
 * Wraps a WorkManager for one-time work and declares no scheduling methods.
 */
package com.lanvora.headlines.v2.core.schedulers

import androidx.work.WorkManager

class OneTimeWorkerScheduler(val workManager: WorkManager)
