package com.lanvora.headlines.v2.core.cmp

/**
 * The consent management core (CmpCoreImpl over Usercentrics and the privacy configuration). The
 * screens receive it as the Dagger files wire them; none of them calls a member of it yet.
 */
interface CMPCore
