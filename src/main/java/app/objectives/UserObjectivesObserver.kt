package app.objectives

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.mapNotNull
import objectives.welbelia.WelbeLiaData

/**
 * The user's objectives for a screen to observe: each new observation (a new view) reads them
 * again; a failed read emits nothing.
 */
class UserObjectivesObserver(private val getUserObjectives: GetUserObjectivesUseCase) {
    fun observeObjectives(): LiveData<List<WelbeLiaData>> =
        getUserObjectives(Unit).mapNotNull { it.getOrNull() }.asLiveData()
}
