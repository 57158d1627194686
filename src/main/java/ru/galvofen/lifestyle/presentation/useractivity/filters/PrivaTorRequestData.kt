package ru.galvofen.lifestyle.presentation.useractivity.filters

/** The services already selected, as the services chooser is opened with them. */
data class PrivaTorRequestData(
    val groupRemoteIds: List<String>,
    val serviceUids: List<String>,
)
