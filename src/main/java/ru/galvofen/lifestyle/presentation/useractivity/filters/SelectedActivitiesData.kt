package ru.galvofen.lifestyle.presentation.useractivity.filters

/** The services selected in the filters: their uids, their groups' remote ids and their names as one title. */
data class SelectedActivitiesData(
    val serviceUids: List<String>,
    val groupRemoteIds: List<String>,
    val title: String,
)
