package com.elvevan.android.push_lite.repo.push.remote.model.common

/**
 * The device platform, as the push server numbers it.
 */
enum class Platform(val int: Int) {
    ANDROID(1)
}
