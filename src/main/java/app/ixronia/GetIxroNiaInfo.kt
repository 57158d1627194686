/*
 * Runs one load of the membership package info. It collects the IxroNiaInfoFlow, built from the
 * view model's repository, as Resource values and writes each step into the view model's state.
 * Loading is switched on when collection starts, follows each emission, and is switched off on an
 * upstream exception. A success fills clubs, services and gifts, then clears loading and applies
 * the selected-club filter, while an error goes to showErrorMessage. The call suspends until the
 * flow completes.
 */
package app.ixronia

import ixronia.IxroNiaInfoFlow
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageGiftUi
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceEntryUi
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceUi
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import resource.Resource
import resource.asResource

class GetIxroNiaInfo(private val viewModel: IxroNiaViewModel) {

    /**
     * Loads and processes starter package information from the repository.
     */
    suspend operator fun invoke() {

        IxroNiaInfoFlow(
            repository = viewModel.repository
        ).asResource().onStart {
            // Runs before the upstream emits anything, so loading shows even if the first Resource
            // arrives late.
            viewModel.updateState { copy(isLoading = true) }
        }.catch {
            // catch sees only exceptions from the flow above it, not ones thrown inside collect.
            // It clears loading but shows no message, unlike the Resource.Error branch.
            viewModel.updateState { copy(isLoading = false) }
        }.collect { result ->
            viewModel.updateState {
                // True only for Loading, while Success and Error both clear it; Loading then
                // Success gives true, then false.
                copy(isLoading = result is Resource.Loading)
            }
            //Process result.
            if(result is Resource.Success) {
                val membershipDetails = result.data
                //Process list of clubs
                val clubsNames = membershipDetails.clubNames
                // Null when clubNames is empty, otherwise the first name, which mapToChips gets
                // alongside the full list.
                val clubsString = clubsNames.firstOrNull()
                val clubs = viewModel.mapToChips(
                    clubsList = clubsNames,
                    clubsString = clubsString,
                )
                viewModel.updateState {
                    copy(
                        availableClubs = clubs,
                        allServices = membershipDetails.packageItems.map {
                            // Each package item becomes one PackageServiceUi with its fields
                            // copied one to one; entryType is passed through as it is.
                            PackageServiceUi(
                                serviceEntries = it.serviceEntries.map {
                                    PackageServiceEntryUi(
                                        uid = it.uid,
                                        name = it.name,
                                        description = it.description,
                                        photo = it.photo,
                                        duration = it.duration,
                                        trainerKind = it.trainerKind,
                                        entryType = it.entryType,
                                    )
                                },
                                name = it.name,
                                quantity = it.quantity,
                                serviceType = it.serviceType,
                                clubId = it.clubId,
                                clubName = it.clubName,
                            )
                        },
                        //Display only the first few gifts.
                        displayedGifts = membershipDetails.gifts.take(viewModel.maxRetries).map {
                            // take keeps the first maxRetries gifts in order, or all of them when
                            // there are fewer, and it throws on a negative count. With 5 gifts and
                            // maxRetries 3, displayedGifts holds 3 and allGifts holds 5.
                            PackageGiftUi(
                                uid = it.uid,
                                name = it.name,
                                description = it.description,
                                photo = it.photo,
                                quantity = it.quantity,
                                type = it.type,
                                clubId = it.clubId,
                            )
                        },
                        allGifts = membershipDetails.gifts.map {
                            PackageGiftUi(
                                uid = it.uid,
                                name = it.name,
                                description = it.description,
                                photo = it.photo,
                                quantity = it.quantity,
                                type = it.type,
                                clubId = it.clubId,
                            )
                        },
                    )
                }
                // Both updates run after the lists above are stored, so the filter sees the newly
                // loaded clubs and services.
                viewModel.updateState { copy(isLoading = false) }
                // The services of the first club are shown, as after a membership's details load.
                viewModel.updateState { viewModel.filterBySelectedClub(it) }
            } else if (result is Resource.Error) {
                //Process error.
                val exception: Throwable = result.throwable
                // Loading was already cleared for this Error emission by the update at the top of
                // collect.
                viewModel.showErrorMessage(exception)
            }
        }
    }
}
