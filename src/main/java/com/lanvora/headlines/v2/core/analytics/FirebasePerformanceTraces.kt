package com.lanvora.headlines.v2.core.analytics

/**
 * Performance traces, injected into the lock-screen view models and repositories; none of its
 * members is written yet.
 */
interface FirebasePerformanceTraces
