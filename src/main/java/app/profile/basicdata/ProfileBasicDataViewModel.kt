/*
 * Shows the user's basic profile data and lets the user delete the profile. The profile is
 * requested when the view model is created and again on every onStop. Each emitted result is
 * mapped into a display model kept in state, with loading set on start and cleared 100 ms after
 * each result. Deletion runs through a second use case, whose results become loading changes and
 * one-off events on the event bus.
 */
package app.profile.basicdata

import androidx.lifecycle.viewModelScope
import app.domain.user.DeleteUserProfileUseCase
import app.domain.user.GetUserProfile
import app.domain.user.GetUserParam
import app.profile.basicdata.model.ProfileBasicDataState
import app.profile.basicdata.model.ProfileBasicDataUi
import app.resources3.StringIds
import app.routing.NavigationRouter
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.error.IoFailureException
import ru.galvofen.lifestyle.presentation.profile.basicData.model.InternetError
import ru.galvofen.lifestyle.presentation.profile.basicData.model.ShowDeleteConfirmation
import ru.galvofen.lifestyle.presentation.profile.basicData.model.SomethingWentWrong
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.features.user.domain.model.UserGender
import ui.base.StatefulViewModel

/**
 * Both use cases are public fields. The navigation router is reachable only through getAnalytics.
 */
class ProfileBasicDataViewModel(
    val profileUseCase: GetUserProfile,
    val deleteUseCase: DeleteUserProfileUseCase,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<ProfileBasicDataState>() {

    /**
     * One formatter is built per view model and reused for every birthday.
     */
    private val dateFormat: DateTimeFormatter =
        DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.DAY_MONTH_YEAR_PATTERN)

    /**
     * Creating the view model starts the first load at once. createInitialState already reports
     * loading, so loading is on before onStart runs.
     */
    init {
        viewModelScope.launch {
            // The same request, with updateFromBackEnd set to true, is repeated in onStop.
            profileUseCase(GetUserParam(updateFromBackEnd = true))
                .onStart { updateState { copy(isLoading = true) } }
                .collect { result ->
                    result.getOrNull()?.let { profile ->
                        updateState {
                            // Only a successful result replaces profile. On failure the previous
                            // profile, null at first, is kept. A blank secondName such as "  "
                            // becomes null.
                            copy(
                                profile = ProfileBasicDataUi(
                                    uid = profile.uid,
                                    photo = profile.photo,
                                    phone = profile.phone,
                                    email = profile.email,
                                    lastName = profile.lastName,
                                    firstName = profile.firstName,
                                    secondName = profile.secondName.takeIf { it.isNotBlank() },
                                    birthday = if (profile.birthday.isEmpty() || profile.birthday.startsWith(
                                            "0001-01-01"
                                        )
                                    ) {
                                        ""
                                    } else {
                                        // This branch runs only for a non-empty birthday that does
                                        // not start with 0001-01-01. A value like
                                        // "0001-01-01T00:00:00" yields "" instead of a formatted
                                        // date.
                                        AppDateTime.formatDateTimeString(
                                            profile.birthday,
                                            dateFormat,
                                        )
                                    },
                                    gender = when (profile.gender) {
                                        // MALE and FEMALE map to string ids, and NONE maps to
                                        // null.
                                        UserGender.MALE -> StringIds.profile_basic_data_male
                                        UserGender.FEMALE -> StringIds.profile_basic_data_female
                                        UserGender.NONE -> null
                                    },
                                )
                            )
                        }
                    }
                    // Errors go to showErrorWithDefaults, and loading is still cleared below.
                    result.exceptionOrNull()?.let { error ->
                        showErrorWithDefaults(error)
                    }
                    // Every emitted result, success or failure, is followed by a 100 ms pause
                    // before loading is cleared.
                    delay(100)
                    updateState { copy(isLoading = false) }
                }
        }
    }

    /**
     * The screen starts with loading on, no error and no profile. isError is not changed anywhere
     * in this class.
     */
    override fun createInitialState(): ProfileBasicDataState = ProfileBasicDataState(
        isLoading = true,
        isError = false,
        profile = null
    )

    /**
     * Returns the router received as analyticsSender.
     */
    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Each stop repeats the fetch and mapping from init in a new coroutine. Earlier collectors are
     * not cancelled, so several can update state while they run.
     */
    override fun onStop() {
        viewModelScope.launch {
            profileUseCase(GetUserParam(updateFromBackEnd = true))
                .onStart { updateState { copy(isLoading = true) } }
                .collect { result ->
                    result.getOrNull()?.let { profile ->
                        updateState {
                            copy(
                                profile = ProfileBasicDataUi(
                                    uid = profile.uid,
                                    photo = profile.photo,
                                    phone = profile.phone,
                                    email = profile.email,
                                    lastName = profile.lastName,
                                    firstName = profile.firstName,
                                    secondName = profile.secondName.takeIf { it.isNotBlank() },
                                    birthday = if (profile.birthday.isEmpty() || profile.birthday.startsWith(
                                            "0001-01-01"
                                        )
                                    ) {
                                        ""
                                    } else {
                                        // Formats the birthday the same way as the init path.
                                        AppDateTime.formatDateTimeString(
                                            profile.birthday,
                                            dateFormat,
                                        )
                                    },
                                    gender = when (profile.gender) {
                                        UserGender.MALE -> StringIds.profile_basic_data_male
                                        UserGender.FEMALE -> StringIds.profile_basic_data_female
                                        // NONE gives null, as in init.
                                        UserGender.NONE -> null
                                    },
                                )
                            )
                        }
                    }
                    // Errors are shown here as in init, and loading is cleared after the pause.
                    result.exceptionOrNull()?.let { error ->
                        showErrorWithDefaults(error)
                    }
                    delay(100)
                    updateState { copy(isLoading = false) }
                }
        }
    }

    /**
     * Deletes the profile (the delete dialog's confirm button): a success opens the deletion
     * confirmation, a network failure and any other failure show their messages.
     */
    fun deleteProfile() {
        // Each call launches a separate deletion in the view model's scope.
        viewModelScope.launch {
            // The use case takes Unit and returns a flow of results.
            deleteUseCase.invoke(Unit)
                .onStart { updateState { copy(isLoading = true) } }
                .catch { updateState { copy(isLoading = false) } }
                .collect { result ->
                    result.onSuccess { eventBus.post(ShowDeleteConfirmation) }
                    // On success loading stays set while ShowDeleteConfirmation is posted. A
                    // failure clears loading and chooses its event by exception type.
                    result.onFailure {
                        updateState { copy(isLoading = false) }
                        // IoFailureException maps to InternetError, and every other exception maps
                        // to SomethingWentWrong.
                        when (it) {
                            is IoFailureException -> eventBus.post(InternetError)
                            else -> eventBus.post(SomethingWentWrong)
                        }
                    }
                }
        }
    }
}
