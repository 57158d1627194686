/*
 * Serializable value that holds a title string and a subtitle string, with no other behavior.
 */
package ru.galvofen.lifestyle.presentation.review.data

import kotlinx.serialization.Serializable

@Serializable
class FeedbackChip(val title: String, val subtitle: String)
