/*
 * Holds a remote data source and a preference store behind PushRepo, adding no logic beyond
 * keeping both references.
 */
package com.elvevan.android.push_lite.repo.push

import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.remote.LitePushRemoteDataSource

internal class LitePushRepoImpl(
    override val remoteApi: LitePushRemoteDataSource,
    override val localPreferences: PreferenceStore
) : PushRepo
