package com.lanvora.headlines.v2.analytics.firebase

import com.google.firebase.perf.FirebasePerformance
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig

/** Performance traces over Firebase Performance, bound as [FirebasePerformanceTraces]; no caller starts one yet. */
class FirebasePerformanceTracesImpl(
    private val firebasePerformance: FirebasePerformance,
    private val remoteConfig: HeadlinesRemoteConfig,
) : FirebasePerformanceTraces
