/*
 * Checks which uncaught exceptions AppUncaughtExceptionHandler swallows and which it passes to the
 * handler it wraps, here a lambda that records them in [passedOn]. Known crashes are recognised by
 * exception kind, some only together with a marker class name in a stack frame of the exception or
 * of one of its causes.
 */
package com.lanvora.headlines.v2.exceptions

import org.junit.Assert.assertEquals
import org.junit.Test

class AppUncaughtExceptionHandlerTest {

    /**
     * Recognised by class name alone, with no marker frame needed.
     */
    private class CannotDeliverBroadcastException : RuntimeException()
    private class NotFoundException : RuntimeException()

    private val passedOn = mutableListOf<Throwable>()
    private val handler = AppUncaughtExceptionHandler { _, throwable -> passedOn += throwable }

    private fun <T : Throwable> T.withFrame(className: String): T = apply {
        // Puts the marker frame on top while keeping the real frames below it.
        stackTrace = arrayOf(StackTraceElement(className, "run", "X.java", 1)) + stackTrace
    }

    private fun crash(throwable: Throwable) = handler.uncaughtException(Thread.currentThread(), throwable)

    @Test
    fun knownCrashesAreSwallowed() {
        crash(CannotDeliverBroadcastException())
        crash(NotFoundException().withFrame(AppUncaughtExceptionHandler.CHROMIUM_IS_TABLET_CRASH))
        crash(NullPointerException().withFrame(AppUncaughtExceptionHandler.MALICIOUS_CODE + ".Loader"))
        crash(NullPointerException().withFrame(AppUncaughtExceptionHandler.OHMY_GAME_CRASH))
        // the marker may stand in a frame of a nested cause
        crash(NullPointerException().apply { initCause(Exception().withFrame(AppUncaughtExceptionHandler.OHMY_GAME_CRASH)) })

        assertEquals(emptyList<Throwable>(), passedOn)
    }

    @Test
    fun otherCrashesGoToTheDefaultHandler() {
        val plain = IllegalStateException("boom")
        val npeWithoutMarker = NullPointerException()
        // a marker alone is not enough: it must come with its own kind of exception
        val wrongKind = IllegalStateException().withFrame(AppUncaughtExceptionHandler.CHROMIUM_IS_TABLET_CRASH)
        // An anonymous subclass has no simple name; though it carries the MALICIOUS_CODE marker,
        // it is passed on.
        val anonymous = object : RuntimeException() {}.withFrame(AppUncaughtExceptionHandler.MALICIOUS_CODE)

        listOf(plain, npeWithoutMarker, wrongKind, anonymous).forEach(::crash)

        // Each one reaches the wrapped handler unchanged and in the order thrown.
        assertEquals(listOf(plain, npeWithoutMarker, wrongKind, anonymous), passedOn)
    }
}
