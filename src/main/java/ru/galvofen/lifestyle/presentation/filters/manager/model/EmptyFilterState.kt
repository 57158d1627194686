package ru.galvofen.lifestyle.presentation.filters.manager.model

/**
 * Why a filtered list is empty.
 */
enum class EmptyFilterState {
    FILTER,
    EMPTY_DATA,
    EMPTY_OBJECTIVE,
    EMPTY_SEARCH_VALUE_DATA,
    EMPTY_FILTER_DATA,
    NO_ITEMS_WITH_SELECTED_OBJECTIVE,
    ERROR
}
