/*
 * Holds one serializable page of results and whether more pages follow.
 */
package ru.galvofen.lifestyle.core.data.paging

import kotlinx.serialization.Serializable

@Serializable
data class Page<T>(
    val content: List<T>,
    val isLastPage: Boolean
)
