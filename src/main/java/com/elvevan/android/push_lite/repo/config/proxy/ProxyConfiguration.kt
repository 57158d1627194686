package com.elvevan.android.push_lite.repo.config.proxy

import com.elvevan.android.push_lite.PushClient

/**
 * Gives the push client configured for a push network name.
 */
interface ProxyConfiguration {
    fun getPushClient(pnsName: String): PushClient?
}
