/*
 * Decides for each uncaught exception whether to log and drop it or pass it on to the wrapped
 * default handler. The decision rests only on the exception's simple class name and its full stack
 * trace text, matched against the constants below.
 */
package com.lanvora.headlines.v2.exceptions

import timber.log.Timber

/**
 * Swallows known crashes coming from third-party or injected code and hands
 * everything else to the default handler.
 */
class AppUncaughtExceptionHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // simpleName is null for anonymous or local classes, so each substring rule checks for
        // null first, and a null name never matches the exact-name list.
        val className = throwable::class.simpleName
        val stackTrace: String = throwable.stackTraceToString()
        // Suppresses on an exact name in the list, or when the name contains a fragment and the
        // trace contains its paired marker. For example, a NotFoundException is dropped only if
        // the trace mentions CHROMIUM_IS_TABLET_CRASH.
        if (suppressedExceptionList.contains(className) ||
            (className != null &&
                    className.contains("NotFoundException") &&
                    stackTrace.contains(CHROMIUM_IS_TABLET_CRASH)) ||
            (className != null &&
                    className.contains("UncaughtException") &&
                    stackTrace.contains(TRICHROME_CRASH)) ||
            (className != null &&
                    className.contains("NullPointerException") &&
                    stackTrace.contains(MALICIOUS_CODE)) ||
            (className != null &&
                    className.contains("NullPointerException") &&
                    stackTrace.contains(OHMY_GAME_CRASH))
        ) {
            // A suppressed exception is only logged at debug level and goes no further.
            Timber.d(throwable, "Suppressing uncaught exception: $className")
        } else {
            // Everything else goes to the handler this one wraps, which keeps normal crash
            // behaviour.
            defaultHandler.uncaughtException(thread, throwable)
        }
    }

    companion object {
        /**
         * Compared by exact equality with simpleName, unlike the substring rules.
         */
        private val suppressedExceptionList =
            listOf(
                "CannotDeliverBroadcastException",
            )

        const val CHROMIUM_IS_TABLET_CRASH: String =
            "org.chromium.ui.base.DeviceFormFactor.isTablet"

        const val TRICHROME_CRASH: String =
            "com.google.android.trichromelibrary"

        const val MALICIOUS_CODE: String =
            "com.lanvora.headlines.v2.activitis"

        const val OHMY_GAME_CRASH: String =
            "com.ohmy.game1.g.a.a"
    }
}
