package app.objectives

import app.welbelia.WelbeLiaApi
import mapper.DtoMapper.toWelbeLia
import objectives.welbelia.WelbeLiaData
import ru.galvofen.lifestyle.data.net.welbelia.model.WelbeLiaBody
import ru.galvofen.lifestyle.data.net.welbelia.model.WelbeLiaRequestData

/**
 * The objectives calls of app.club.WelbeLiaSource (its WelbeLiaApi kind) on their own: the user's
 * objectives read from and written to profile/objectives.
 */
class UserObjectivesRepository(
    private val api: WelbeLiaApi
) {

    suspend fun saveUserObjectives(list: List<WelbeLiaData>) {
        // Only uid, name and actual are sent for each objective.
        val items = list.map { WelbeLiaRequestData(it.uid, it.name, it.isActual) }
        api.updateUserObjectives(WelbeLiaBody(items))
    }

    suspend fun fetchUserObjectives(): List<WelbeLiaData> =
        api.getUserObjectives().map { it.toWelbeLia() }
}
