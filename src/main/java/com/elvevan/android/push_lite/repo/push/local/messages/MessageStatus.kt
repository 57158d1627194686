package com.elvevan.android.push_lite.repo.push.local.messages

/**
 * Which kept list of message ids: received but not yet reported, or not yet read.
 */
enum class MessageStatus {
    RECEIVED,
    UNREAD
}
