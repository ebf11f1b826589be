/*
 * Adds no code; every IdGeneratorUtil member uses the interface's default body.
 */
package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil

class IdGeneratorUtilImpl : IdGeneratorUtil
