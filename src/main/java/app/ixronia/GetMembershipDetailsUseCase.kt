package app.ixronia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import membership.flows.MembershipRepository
import membership3.MembershipDetails
import resource.Resource
import resource.asResource

/**
 * A membership's details (its clubs, gift services and package services) for the starter package
 * screen opened from a membership, as a Resource that first reports loading.
 */
class GetMembershipDetailsUseCase(private val repository: MembershipRepository) {

    fun membershipDetails(membershipUid: String): Flow<Resource<MembershipDetails>> =
        flow { emit(repository.getMembershipDetails(membershipUid).getOrThrow()) }.asResource()
}
