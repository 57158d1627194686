package app.ui.objectivedetails

import ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsFragment

/** The fragment component's inject method for the objective details screen (ObjectiveBaseFragment casts to it). */
interface ObjectiveDetailsInjector {
    fun inject(fragment: ObjectiveDetailsFragment)
}
