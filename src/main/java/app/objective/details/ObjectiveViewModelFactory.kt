package app.objective.details

import android.os.Bundle
import O1.f_2
import lifecycle.repeat.H_2
import lifecycle.repeat.U_2
import lifecycle.repeat.a_2
import ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsFragment

class ObjectiveViewModelFactory(
    owner: f_2,
    defaultArgs: Bundle?,
    private val fragment: ObjectiveDetailsFragment
) : a_2(owner, defaultArgs) {

    /**
     * key, modelClass and handle are ignored. Every call builds from objectiveViewModel's current
     * objective, and the unchecked cast assumes T matches.
     */
    override fun <T : U_2> d(
        key: String,
        modelClass: Class<T>,
        handle: H_2
    ): T {
        return fragment.viewModelFactory.create(
            fragment.objectiveViewModel.value.currentObjective
        ) as T
    }
}
