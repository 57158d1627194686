/*
 * One-shot UI event saying whether the statistics screen shows its InBody tab.
 */
package ru.galvofen.lifestyle.presentation.useractivity.statistics

import events.UiEvent

sealed class StatisticsEvent : UiEvent {

    data class ShowInBodyTab(val isShowInBody: Boolean) : StatisticsEvent()
}
