/*
 * Immutable screen state: a loading flag plus the guidance items to show.
 */
package app.ui.objectives

import events5.ViewState
import guidance.GuidanceItem

data class AboutObjectivesScreenState(
    val isLoading: Boolean,
    val objectives: List<GuidanceItem>
) : ViewState
