package com.elvevan.android.push_lite.repo.push.local.messages

import android.content.SharedPreferences

/**
 * Ids of pushes already shown, so a repeated push is dropped.
 */
class ReceivedPushStorage(sharedPreferences: SharedPreferences) : MessagesStorage(sharedPreferences, "pref.push.received")
