/*
 * UI events the main fragment reacts to: switching to a tab, opening chat, or opening a schedule
 * for a document id.
 */
package ru.galvofen.lifestyle.presentation.main

import events.UiEvent
import ru.galvofen.lifestyle.core.presentation.navigation.MainTabs

sealed class MainFragmentEvent : UiEvent {
    data class ChangeTab(val tab: MainTabs) : MainFragmentEvent()

    data object OpenChat : MainFragmentEvent()

    data class OpenSchedule(val docId: String) : MainFragmentEvent()
}
