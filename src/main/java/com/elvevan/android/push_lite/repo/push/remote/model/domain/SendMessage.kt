/*
 * Pairs a messageId string with a SentAt value and holds no logic.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.domain

data class SendMessage(
    val messageId: String,
    val sentAt: SentAt
)
