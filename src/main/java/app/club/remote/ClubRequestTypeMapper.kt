package app.club.remote

import ru.galvofen.lifestyle.data.net.club.model.ClubRequestType
import ru.galvofen.lifestyle.domain.club.model.ClubType

// Maps a club type to the value sent in the "types" query parameter.
internal class ClubRequestTypeMapper : (ClubType) -> String {

    override fun invoke(type: ClubType): String {
        // The when is an expression, so every ClubType must be mapped or this won't compile.
        return when (type) {
            ClubType.GYM -> ClubRequestType.GYM
            ClubType.STUDIO -> ClubRequestType.STUDIO
            ClubType.ONLINE -> ClubRequestType.ONLINE
            ClubType.OUTDOOR -> ClubRequestType.OUTDOOR
        } .value
    }

    companion object {
        /**
         * Stateless; one instance is shared.
         */
        val instance = ClubRequestTypeMapper()
    }
}
