/*
 * Adapts TrainersBaseFragment's hooks to abstract methods under this screen's names, which the
 * concrete fragment implements. It also exposes the Hilt component and the view-model factory
 * through one FragmentInjection helper. Injection runs after super.onAttach in both onAttach
 * overloads.
 */
package appointment

import android.app.Activity
import android.content.Context
import app.di.FragmentInjection
import app.trainer.HasCategories
import dagger.hilt.internal.GeneratedComponentManager
import ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers.AppointmentTrainersFragment
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import trainer.favorite.TrainerDataUseCase
import trainers.BaseTrainersViewModel
import trainers.TrainerAdapter
import trainers.TrainersBaseFragment

/**
 * Hilt base of AppointmentTrainersFragment (the trainers list of the appointment flow): injects the
 * fragment once on attach, and gives the trainers list base its parts under the names this screen
 * uses. The training type sheet's choices go to onContinue (personal) and openSchedule (group).
 */
abstract class AppointmentTrainersListFragment<Params : Any, Data : HasCategories, UseCase : TrainerDataUseCase<Params, Data>> :
    TrainersBaseFragment<Params, Data, UseCase>(), GeneratedComponentManager<Any> {

    /**
     * The callback casts the component to AppointmentTrainersListInjector and this to
     * AppointmentTrainersFragment, so only that subclass can use this base without a
     * ClassCastException.
     */
    private val injection = FragmentInjection(this) { (it as AppointmentTrainersListInjector).inject(this as AppointmentTrainersFragment) }

    abstract fun getViewModel(): BaseTrainersViewModel<Params, Data, UseCase>

    abstract fun getStateHolder(): TrainerAdapter

    abstract fun getEmptySearchTitleRes(): Int

    abstract fun getTitleText(): String

    abstract fun hasClubAddress(club: ClubDataUi?): Boolean

    abstract fun openObjectives()

    abstract fun openClubDialog()

    abstract fun onContinue()

    abstract fun openSchedule()

    /**
     * Each override forwards to its abstract counterpart. A subclass therefore supplies the list's
     * view model, adapter, texts and empty-state actions only through the abstract methods.
     */
    override fun getStatefulViewModel(): BaseTrainersViewModel<Params, Data, UseCase> = getViewModel()

    override fun getTrainersAdapter(): TrainerAdapter = getStateHolder()

    override fun getErrorTitleRes(): Int = getEmptySearchTitleRes()

    override fun getToolbarTitle(): String = getTitleText()

    override fun shouldShowClub(currentClub: ClubDataUi?): Boolean = hasClubAddress(currentClub)

    override fun onEmptyObjectivesAction() = openObjectives()

    override fun onNoResultsAction() = openClubDialog()

    fun onPersonalSelected() = onContinue()

    fun onGroupSelected() = openSchedule()

    override fun generatedComponent(): Any = injection.generatedComponent()

    /**
     * The base default factory is handed to the injection helper, and the factory it returns is
     * the one this fragment's view models are created with.
     */
    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.inject()
    }

    /**
     * Both overloads call inject. AndroidX's onAttach(Context) also calls this deprecated overload
     * when there is a host activity, so inject can be reached twice in one attach.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }
}
