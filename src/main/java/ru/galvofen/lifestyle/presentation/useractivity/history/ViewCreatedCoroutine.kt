package ru.galvofen.lifestyle.presentation.useractivity.history

import useractivity.UserActivityHistoryItem

// Handler for history item events that does nothing
class ViewCreatedCoroutine {

    /**
     * Suspending no-op. The item passed in is ignored.
     */
    suspend operator fun invoke(
        item: UserActivityHistoryItem
    ) {}
}
