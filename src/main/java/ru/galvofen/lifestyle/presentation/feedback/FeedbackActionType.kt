package ru.galvofen.lifestyle.presentation.feedback

/**
 * What the user did with the feedback request.
 */
enum class FeedbackActionType {
    RATE,
    DISMISS
}
