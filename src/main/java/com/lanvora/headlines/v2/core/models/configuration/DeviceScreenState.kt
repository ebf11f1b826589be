package com.lanvora.headlines.v2.core.models.configuration

enum class DeviceScreenState {
    UNSPECIFIED
}
