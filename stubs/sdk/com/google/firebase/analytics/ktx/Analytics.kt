/*
 * Stand-in for the Firebase Analytics KTX extension (not the Firebase SDK): the one process-wide
 * FirebaseAnalytics stand-in.
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val instance = FirebaseAnalytics()

/**
 * Needs no initialized Firebase app, unlike the SDK.
 */
val Firebase.analytics: FirebaseAnalytics get() = instance
