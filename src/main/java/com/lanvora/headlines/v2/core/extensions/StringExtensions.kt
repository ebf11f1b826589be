package com.lanvora.headlines.v2.core.extensions

fun String.Companion.empty(): String = ""
