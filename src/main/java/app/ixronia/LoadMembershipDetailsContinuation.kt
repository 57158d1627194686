/*
 * Collects the interactor's membership-details flow for one club into the view model through
 * MembershipDetailsCollector.
 */
package app.ixronia

import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaViewModel

internal suspend fun IxroNiaViewModel.loadMembershipDetailsFlow(clubId: String) {
    interactor.membershipDetails(clubId)
        .collect(MembershipDetailsCollector(this))
}
