/*
 * Immutable pair of provider uid and tenant uuid identifying the application.
 */
package com.elvevan.android.push_lite.repo.config

data class AppId(val providerUid: String, val tenantUuid: String)
