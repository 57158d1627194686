/*
 * Result of getSystemServiceInfo; each field is null when its package is missing.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common

data class SystemServiceInfo(
    val googlePlayVersion: String?,
    val huaweiApiVersion: String?,
    val rustoreVersion: String?
)
