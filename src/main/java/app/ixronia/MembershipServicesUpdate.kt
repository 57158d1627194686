/*
 * Builds a state transform that copies a successful membership load into the screen state. It
 * takes the clubs supplied by the caller, maps each package item and its entries to UI models, and
 * fills both gift lists through toPackageGift, with the displayed list cut to the view model's
 * maxRetries count. It reads only the Success payload, so the result must be checked before the
 * transform runs. It leaves isLoading, which MembershipResultUpdate sets, and displayedServices
 * untouched.
 */
package app.ixronia

import starter.IxroNiaClubUi
import app.ixronia.mapper.toPackageGift
import membership3.MembershipDetails
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceEntryType as MembershipPackageServiceEntryType
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceType as MembershipPackageServiceType
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceEntryType
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceType
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceEntryUi
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceUi
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaViewModel
import resource.Resource

class MembershipServicesUpdate(
    private val availableClubs: List<IxroNiaClubUi>,
    private val result: Resource<MembershipDetails>,
    private val viewModel: IxroNiaViewModel,
): (IxroNiaState) -> IxroNiaState {

    /**
     * Fills the state with the loaded clubs, services and gifts.
     */
    override fun invoke(state: IxroNiaState): IxroNiaState {
        // Precondition: result must be a Resource.Success, because any other case makes this cast
        // throw ClassCastException when the transform is applied.
        val membershipDetails = (result as Resource.Success).data
        // Only availableClubs, allServices and the two gift lists are replaced. isLoading and
        // displayedServices keep the values of the incoming state.
        return state.copy(
            availableClubs = availableClubs,
            allServices = membershipDetails.packageItems.map {
                // One PackageServiceUi is made per package item, in the same order, and each of
                // its service entries is mapped the same way.
                PackageServiceUi(
                    serviceEntries = it.serviceEntries.map {
                        PackageServiceEntryUi(
                            uid = it.uid,
                            name = it.name,
                            description = it.description,
                            photo = it.photo,
                            duration = it.duration,
                            trainerKind = it.trainerKind,
                            entryType = when(it.entryType){
                                // Each constant maps to the same-named constant. Because this when
                                // is an expression it must cover every constant, so a new constant
                                // needs a branch here or compilation fails.
                                MembershipPackageServiceEntryType.PERSONAL -> PackageServiceEntryType.PERSONAL
                                MembershipPackageServiceEntryType.GROUP -> PackageServiceEntryType.GROUP
                                MembershipPackageServiceEntryType.COURSE -> PackageServiceEntryType.COURSE
                                MembershipPackageServiceEntryType.LESSON -> PackageServiceEntryType.LESSON
                                MembershipPackageServiceEntryType.UNKNOWN -> PackageServiceEntryType.UNKNOWN
                            },
                        )
                    },
                    name = it.name,
                    quantity = it.quantity,
                    serviceType = when(it.serviceType) {
                        // Same exhaustive mapping for the service type, where SERVICE and PACKAGE
                        // are the only branches.
                        MembershipPackageServiceType.SERVICE -> PackageServiceType.SERVICE
                        MembershipPackageServiceType.PACKAGE -> PackageServiceType.PACKAGE
                    },
                    clubId = it.clubId,
                    clubName = it.clubName,
                )
            },
            //Display only the first few gifts.
            displayedGifts = membershipDetails.gifts.take(viewModel.maxRetries).map { gift ->
                gift.toPackageGift()
            },
            allGifts = membershipDetails.gifts.map { gift ->
                gift.toPackageGift()
            }
        )
    }
}
