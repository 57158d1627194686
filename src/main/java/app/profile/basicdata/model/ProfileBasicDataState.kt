package app.profile.basicdata.model

import events5.ViewState

/**
 * The basic data screen: loading while the profile loads, then the profile as shown (null until the
 * first result).
 */
data class ProfileBasicDataState(
    val isLoading: Boolean,
    val isError: Boolean,
    val profile: ProfileBasicDataUi?,
    val isEditMode: Boolean = false,
) : ViewState {
    /** The profile under the name the screen renders it. */
    val content: ProfileBasicDataUi? get() = profile
}
