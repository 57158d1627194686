package app.selfactivity

import app.auth.AuthDataSource
import app.objectives.UserObjectivesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import objectives.welbelia.WelbeLiaData

/**
 * The objectives the self activity screen offers (profile/objectives), and the storage that keeps
 * the last selected objective's id.
 */
class SelfActivityObjectivesSource(
    private val repository: UserObjectivesRepository,
    val storage: AuthDataSource
) {
    fun getObjectives(): Flow<List<WelbeLiaData>> = flow {
        emit(repository.fetchUserObjectives())
    }
}
