package com.elvevan.android.push_lite.repo.push.local.messages

import android.content.SharedPreferences

/**
 * Ids of messages read on the device but not yet reported to the push server.
 */
class UnreadMessagesStorage(sharedPreferences: SharedPreferences) : MessagesStorage(sharedPreferences, "pref.messages.unread")
