package ru.galvofen.lifestyle.domain.notification.model

/** The id that a push message carries and that its stored notification is found by. */
typealias MessageId = String
