/*
 * Supplies push clients to proxy callers by handing every lookup to an injected Configuration.
 */
package com.elvevan.android.push_lite.repo.config.proxy

import android.content.Context
import com.elvevan.android.push_lite.PushClient
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.repo.config.Configuration
import javax.inject.Inject

class LiteProxyConfiguration(context: Context) : ProxyConfiguration {

    @Inject
    lateinit var configuration: Configuration

    init {
        // Fills the lateinit configuration field during construction; reading it before this
        // injection would throw UninitializedPropertyAccessException.
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    override fun getPushClient(pnsName: String): PushClient? =
        configuration.getPushClient("gcm")
}
