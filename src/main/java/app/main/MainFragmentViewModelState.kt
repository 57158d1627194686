package app.main

import events5.ViewState

/**
 * State for MainFragmentViewModel.
 *
 * @property userProfileNameForTabBarIcon User profile name for display in tab bar icon
 * @property isLoading Loading state indicator
 */
data class MainFragmentViewModelState(
    val userProfileNameForTabBarIcon: String?,
    val isLoading: Boolean
) : ViewState
