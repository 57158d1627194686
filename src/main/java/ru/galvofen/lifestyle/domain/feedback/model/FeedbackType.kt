package ru.galvofen.lifestyle.domain.feedback.model

/**
 * What the feedback is about.
 */
enum class FeedbackType {
    GYM,
    SERVICE,
    SPA
}
