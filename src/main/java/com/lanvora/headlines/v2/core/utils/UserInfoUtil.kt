package com.lanvora.headlines.v2.core.utils

/**
 * Handed to UserInfoFactory; none of its members is written yet, as UserInfo has no field that
 * its session and settings caches own.
 */
interface UserInfoUtil
