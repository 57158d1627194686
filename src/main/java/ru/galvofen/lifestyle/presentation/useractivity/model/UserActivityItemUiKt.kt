/*
 * Gives list items an id: a header's date, a single activity's uid, or null.
 */
package ru.galvofen.lifestyle.presentation.useractivity.model

fun UserActivityItemUi.extractId(): String? = if (this is UserActivityItemUi.HeaderUi) {
    date
} else if (this is UserActivityItemUi.ActivityInfoUi) {
    uid
} else {
    // GroupedActivityInfoUi ends up here.
    null
}
