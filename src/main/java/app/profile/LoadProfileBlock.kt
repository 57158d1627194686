/*
 * Loads the user profile with a back-end update and starts loading loyalty once a profile arrives.
 * onStart sets isLoading and the refreshing flag passed in. The doOnFirstSuccess step copies the
 * account into uiState, keeps the loyalty already there, and launches LoadLoyaltyBlock for that
 * account. Every result then goes to ProfileCollector, which stores the profile or posts a logout
 * event.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import app.domain.user.GetUserParam
import app.profile3.LogoutEvent
import app.profile3.UserDataWithLoyalty
import app.user.model.UserProfile
import flow.doOnFirstSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoadProfileBlock(
    private val viewModel: ProfileViewModel,
    private val refresh: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.profileApi(GetUserParam(
            updateFromBackEnd = true
        ))
            .onStart {
                with(viewModel) {
                    updateState {
                        copy(
                            isLoading = true,
                            isRefreshing = refresh,
                        )
                    }
                }
            }
            .doOnFirstSuccess { account ->
                val loyaltyData = with(viewModel) {
                    // This is read before the assignment below, so the loyalty already shown
                    // carries into the new UserDataWithLoyalty and is not wiped.
                    uiState.value.loyalty
                }
                with(viewModel) {
                    uiState.value = UserDataWithLoyalty(
                        userProfile = account,
                        loyalty = loyaltyData,
                    )
                }

                // Launched separately because LoadLoyaltyBlock suspends until its flow ends;
                // calling it directly would hold up this step until then.
                viewModel.viewModelScope.launch {
                    LoadLoyaltyBlock(
                        viewModel = viewModel,
                        account = account,
                    ).invoke()
                }
            }
            .collect(ProfileCollector(viewModel))
    }

    private class ProfileCollector(
        private val viewModel: ProfileViewModel,
    ) : FlowCollector<Result<UserProfile>> {
        override suspend fun emit(value: Result<UserProfile>) {
            value.onSuccess { profile ->
                viewModel.updateState {
                    copy(userProfile = profile)
                }
            }

            value.onFailure {
                with(viewModel) {
                    // Any failure to get the profile posts LogoutEvent; the error itself is never
                    // stored in state.
                    eventBus.post(LogoutEvent)
                }
            }

            // This runs after every emission, so isLoading is cleared either way; isRefreshing is
            // left for the loyalty collector to reset.
            viewModel.updateState {
                copy(isLoading = false)
            }
        }
    }
}
