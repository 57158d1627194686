/*
 * Turns a successful service-details result into a state transform, so it can be passed straight
 * to updateState. Only service, isOnboarding and serviceName are replaced, and copy keeps every
 * other state field.
 */
package app.appointment.servicedetails

import app.club.ui.RelevantWelbeLiaItemUi
import resource.Resource
import app.service.details.AppointmentServiceDetailsUi
import app.starterpack.model.ServiceDetails
import ru.galvofen.lifestyle.domain.service.model.ServiceEntryType
import ru.galvofen.lifestyle.ui.view.ChipData
import service.ServiceEntry
import service.ServiceEntryId
import service.ServiceUid

// Puts the loaded service details into the screen state and marks it as opened from onboarding.
internal class ServiceDetailsStateUpdater(
    private val result: Resource.Success<ServiceDetails>
) : (AppointmentServiceDetailsState) -> AppointmentServiceDetailsState {
    /**
     * The service name is written both inside the UI model and to the top-level serviceName field,
     * and both come from the same result.
     */
    override fun invoke(state: AppointmentServiceDetailsState): AppointmentServiceDetailsState = state.copy(
        service = result.data.run {
            // Without a serviceClub, isFavorite falls back to false, while clubId and hasAccess
            // stay null.
            AppointmentServiceDetailsUi(
                uid = uid,
                name = name,
                shortDescription = shortDescription,
                fullDescription = fullDescription,
                photos = photos,
                tags = tags.map {
                    // Each tag string fills both of the first two chip arguments, and the third is
                    // always false.
                    ChipData.StringData(it, it, false)
                },
                importantInfo = importantInfo,
                price = price,
                entries = entries.map { entry ->
                    ServiceEntry(
                        uid = ServiceEntryId(entry.uid),
                        type = when (entry.type) {
                            // Each entry type maps to the constant of the same name, and the when
                            // has a branch for all three values.
                            ServiceEntryType.PERSONAL -> ru.galvofen.lifestyle.domain.service.model.ServiceEntryType.PERSONAL
                            ServiceEntryType.GROUP -> ru.galvofen.lifestyle.domain.service.model.ServiceEntryType.GROUP
                            ServiceEntryType.UNKNOWN -> ru.galvofen.lifestyle.domain.service.model.ServiceEntryType.UNKNOWN
                        }
                    )
                },
                objectives = objectives.map {
                    RelevantWelbeLiaItemUi(
                        uid = it.id,
                        name = it.name,
                        color = it.color
                    )
                },
                isFavorite = serviceClub?.isFavorite ?: false,
                clubId = serviceClub?.id,
                bookingAvailable = bookingAvailable,
                hasAccess = serviceClub?.hasAccess
            )
        },
        isOnboarding = true,
        serviceName = result.data.name
    )

}
