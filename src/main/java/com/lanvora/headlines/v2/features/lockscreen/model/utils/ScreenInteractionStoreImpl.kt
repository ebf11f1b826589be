package com.lanvora.headlines.v2.features.lockscreen.model.utils

class ScreenInteractionStoreImpl : ScreenInteractionStore
