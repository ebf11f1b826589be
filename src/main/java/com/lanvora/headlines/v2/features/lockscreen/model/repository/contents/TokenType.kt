/*
 * Keys the two tokens so one code path can read or store either.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

/** The two content request tokens that the session keeps: the valuation engine's and the content feed's. */
enum class TokenType {
    VE_TOKEN,
    CONTENT_TOKEN
}
