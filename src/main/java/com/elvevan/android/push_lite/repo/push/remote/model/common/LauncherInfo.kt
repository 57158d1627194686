/*
 * Result of getLauncherInfo; either field is null when its lookup failed.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common

data class LauncherInfo(
    val name: String?,
    val version: String?
)
