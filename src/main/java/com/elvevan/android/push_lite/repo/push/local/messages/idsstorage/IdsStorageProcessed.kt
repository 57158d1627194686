package com.elvevan.android.push_lite.repo.push.local.messages.idsstorage

import android.content.SharedPreferences

/**
 * The ids of pushes already processed (delivered by a sync).
 */
class IdsStorageProcessed(sharedPreferences: SharedPreferences, type: String) :
    IdsStorage(sharedPreferences, type)
