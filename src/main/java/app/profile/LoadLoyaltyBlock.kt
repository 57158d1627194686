/*
 * Loads the user's loyalty levels and turns the one marked current into the profile screen's
 * account block. invoke asks for a loyalty flow that updates from the back end and marks the
 * account block as loading before the first value. It skips consecutive equal results and passes
 * each result to the private collector. The collector stores the chosen loyalty in uiState next to
 * the current profile, then saves the mapped account data or the error, and clears the loading
 * flags last.
 */
package app.profile

import app.loyalty2.ObserveUserLoyaltyParam
import app.profile3.UserDataWithLoyalty
import app.user.model.UserProfile
import flow.invokeFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import loyalty.model.LoyaltyData
import ru.galvofen.lifestyle.presentation.profile.model.AccountDataUi
import ru.galvofen.lifestyle.presentation.profile.model.LoyaltyDataUi

class LoadLoyaltyBlock(
    private val viewModel: ProfileViewModel,
    private val account: UserProfile,
) {
    /**
     * Suspends for as long as the loyalty flow keeps emitting, because collect returns only when
     * that flow completes.
     */
    suspend operator fun invoke() {
        invokeFlow(
            viewModel.preferences,
            ObserveUserLoyaltyParam(
                updateFromBackEnd = true,
            ),
        ).onStart {
            // Clearing error here hides an earlier failure while the new load is in progress.
            viewModel.updateState {
                copy(
                    accountData = accountData.copy(
                        isLoading = true,
                        error = null,
                    ),
                )
            }
        }.distinctUntilChanged().collect(LoadLoyaltyCollector(viewModel, account))
    }

    private class LoadLoyaltyCollector(
        private val viewModel: ProfileViewModel,
        private val account: UserProfile,
    ) : FlowCollector<Result<List<LoyaltyData>>> {
        override suspend fun emit(value: Result<List<LoyaltyData>>) {
            value.onSuccess { loyaltyList ->
                with(viewModel) {
                    val currentData = uiState.value
                    // Only the first entry with current set is used; if no entry has it, or the
                    // list is empty, loyalty is null in both uiState and the account block.
                    val selectedLoyalty = loyaltyList.find { it.current }

                    uiState.value = UserDataWithLoyalty(
                        userProfile = currentData.userProfile,
                        loyalty = selectedLoyalty,
                    )

                    // Balance comes from the account given at construction, not from the loyalty
                    // result, so later emissions keep showing that same balance.
                    val accountData = AccountDataUi(
                        balance = account.balance,
                        loyalty = selectedLoyalty?.let {
                            LoyaltyDataUi(
                                uid = it.uid,
                                color = it.color,
                                current = it.current,
                                levelPoints = it.levelPoints,
                                loyaltyStatus = it.loyaltyStatus,
                                priority = it.priority,
                                privileges = it.privileges,
                            )
                        },
                    )

                    updateState {
                        copy(
                            accountData = this.accountData.copy(
                                error = null,
                                content = accountData,
                            ),
                        )
                    }
                }
            }.onFailure { error ->
                with(viewModel) {
                    updateState {
                        copy(accountData = accountData.copy(error = error))
                    }
                }
            }

            // Runs after success and failure alike, so the loading spinner and isRefreshing are
            // reset whatever the result.
            with(viewModel) {
                updateState {
                    copy(
                        isRefreshing = false,
                        accountData = accountData.copy(isLoading = false),
                    )
                }
            }
        }
    }
}
