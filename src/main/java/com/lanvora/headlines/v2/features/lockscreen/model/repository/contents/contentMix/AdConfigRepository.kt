package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix

/** The ad config that comes with the content mix; nothing reads it yet. */
interface AdConfigRepository
