/*
 * Stand-in for Firebase Performance Monitoring (not the Firebase SDK; the registry does not serve it).
 * There is no Firebase project to send traces to, and no code in the build starts a trace.
 */
package com.google.firebase.perf

/**
 * Has none of the SDK's trace or collection methods.
 */
class FirebasePerformance private constructor() {
    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
