package servicemapping

import service.ServiceItem
import service.ServiceUid
import serviceitem.ServiceItemUi

/** A loaded service as a row of the services lists; isGroupService tells the group tab's rows. */
fun ServiceItem.mapToServiceModel(isGroupService: Boolean): ServiceItemUi = ServiceItemUi(
    uid = ServiceUid(uid.value),
    name = name,
    description = description,
    photo = photo,
    tags = tags,
    userObjectives = userObjectives,
    isFavorite = isFavorite,
    club = club,
    bookingAvailable = bookingAvailable,
    isGroupService = isGroupService,
)
