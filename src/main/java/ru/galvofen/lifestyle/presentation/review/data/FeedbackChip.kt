package ru.galvofen.lifestyle.presentation.review.data

import app.serialization2.Serializable2

/**
 * Plain holder for a chip's title and subtitle; both are non-null.
 */
@Serializable2
class FeedbackChip(val title: String, val subtitle: String)
