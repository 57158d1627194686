/*
 * Declares the two data sources push code works with: remote API access and local preferences.
 */
package com.elvevan.android.push_lite.repo.push

import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.remote.LitePushRemoteDataSource

interface PushRepo {
    val remoteApi: LitePushRemoteDataSource
    val localPreferences: PreferenceStore
}
