package ru.galvofen.lifestyle.core.presentation.paging

/**
 * What a paged list shows: the first page loading, its content, nothing found, or an error.
 */
enum class PageLoadingState {
    LOADING,
    CONTENT,
    EMPTY,
    ERROR
}
