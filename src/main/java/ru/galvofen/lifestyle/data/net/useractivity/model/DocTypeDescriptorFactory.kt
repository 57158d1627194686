package ru.galvofen.lifestyle.data.net.useractivity.model

import app.navigation.core.MembershipClubMapper

/**
 * The serial names line up with UserActivityDocTypeDto.values() by position, so reordering either
 * side changes which names map to which entries.
 */
object DocTypeDescriptorFactory : () -> Any {

    // Builds the enum serializer with the serial names of the UserActivityDocTypeDto entries.
    override fun invoke(): Any = MembershipClubMapper.createEnumSerializer(
        "ru.galvofen.lifestyle.data.net.useractivity.model.UserActivityDocTypeDto",
        UserActivityDocTypeDto.values(),
        arrayOf("group","personal","visit","guestVisit"),
        arrayOf(null,null,null,null)
    )
}
