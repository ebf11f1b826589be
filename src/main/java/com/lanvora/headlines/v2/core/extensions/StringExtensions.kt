/*
 * Adds String.empty() on the String companion, which toText reuses for null.
 */
package com.lanvora.headlines.v2.core.extensions

fun String.Companion.empty(): String = ""

/** The string, or an empty one for null. */
fun String?.toText(): String = this ?: String.empty()
