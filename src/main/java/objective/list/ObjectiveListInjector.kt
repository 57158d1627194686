package objective.list

import ru.galvofen.lifestyle.presentation.objective.list.ObjectiveListFragment

/** The fragment component's inject method for the objectives list (HiltObjectiveListFragment casts to it). */
interface ObjectiveListInjector {
    fun inject(fragment: ObjectiveListFragment)
}
