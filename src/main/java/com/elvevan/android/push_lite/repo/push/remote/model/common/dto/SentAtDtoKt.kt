/*
 * Wraps the transport send-time millis, unchanged, in the domain SentAt type.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.elvevan.android.push_lite.repo.push.remote.model.domain.SentAt

internal fun SentAtDto.toSentAt(): SentAt = SentAt(millis)
