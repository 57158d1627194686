package com.elvevan.android.push_lite.repo.push.local.messages

import android.content.SharedPreferences

/**
 * Ids of technical (silent) pushes already handled.
 */
class TechnicalMessageStorage(sharedPreferences: SharedPreferences) : MessagesStorage(sharedPreferences, "pref.push.technical")
