/*
 * Shows the promotion screen that invites the user to set an objective. Button clicks go to
 * ObjectivePromotionViewModel, which a saved-state factory builds from the fragment arguments. The
 * loading flag it publishes comes back through the state holder and drives the overlay and the
 * set-objective button. The header is built from the navigation arguments, with the objective name
 * drawn in the objective's colour.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.objectivepromotion

import stateholder.ItemDiffCallback
import state.StateHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import colors.ColorResolver
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentWelbeLiaPromotionBinding
import javax.inject.Inject
import app.hilt.objectivepromotion.WelbeLiaPromotionFragmentArgs
import app.hilt.objectivepromotion.WelbeLiaPromotionFragmentBase
import app.hilt.objectivepromotion.WelbeLiaPromotionSavedStateFactory
import app.promotion.ObjectivePromotionState
import resources.R
import app.routing.NavigationRouter

/**
 * Фрагмент страницы с промоакцией на постановку цели
 */
@AndroidEntryPoint
class WelbeLiaPromotionFragment
    : WelbeLiaPromotionFragmentBase<FragmentWelbeLiaPromotionBinding, ObjectivePromotionState, ObjectivePromotionViewModel>() {

    /// переменные

    @Inject
    lateinit var viewModelFactory: ObjectivePromotionViewModel.Factory

    /**
     * ViewModel
     */
    override fun getStatefulViewModel() = statefulViewModelValue

    // The viewModels delegate is lazy, so the factory runs on first access and reads the arguments
    // present at that moment.
    private val statefulViewModelValue: ObjectivePromotionViewModel by viewModels {
        WelbeLiaPromotionSavedStateFactory(this, arguments, this)
    }

    /**
     * Параметры экрана
     */
    val args: WelbeLiaPromotionFragmentArgs by navArgs()

    @Inject
    lateinit var analyticsSender: NavigationRouter

    /**
     * Отрисовка состояния экрана
     */
    override fun getStateStore() = stateStoreValue

    private val stateStoreValue: StateHolder<ObjectivePromotionState> = StateHolder(
        arrayListOf(

            /// видимость оверлея загрузки и состояние кнопки, если идёт загрузка

            StateHolder.Item(
                ObjectivePromotionState::isLoading,
                { isLoading ->

                    val loading = isLoading == true
                    // The isLoading == true comparison treats a null flag as false, so the overlay
                    // is hidden with GONE, which also takes it out of the layout.
                    val visibility = if (loading) View.VISIBLE else View.GONE
                    requireBinding().loadingContentOverlay.visibility = visibility

                    // The button shows its own loading state from the same flag, so it stays in
                    // step with the overlay.
                    requireBinding().setObjectiveButton.setLoading(loading)
                },
                ItemDiffCallback.DEFAULT
            )
        ),
        hashMapOf()
    )

    /// переопределённые методы

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWelbeLiaPromotionBinding {
        val binding = FragmentWelbeLiaPromotionBinding.inflate(inflater, container, false)
        return binding
    }

    override fun bindViews(binding: FragmentWelbeLiaPromotionBinding) {
        with(binding) {

            /// клик по кнопке назад

            toolbar.setNavigationOnClickListener {
                // Toolbar back goes through the activity's back dispatcher, so registered back
                // callbacks run as they do for the system back key.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            /// клик по кнопке постановки цели

            setObjectiveButton.setOnClickListener {
                // The view model sends GoalSet first, then sets this objective as the user's and
                // posts an error message if that fails.
                statefulViewModelValue.onGoToObjectiveFiltersClick()
            }

            /// клик по кнопке с информацией о целях

            aboutObjectivesButton.setOnClickListener {
                statefulViewModelValue.onGoToAboutObjectivesClick()
            }

            /// заголовок

            val headerText = buildSpannedString {

                /// начало заголовка

                append(getString(R.string.user_activity_objective_promotion_header_first))
                // Spaces come from a string resource on both sides of the coloured name, so the
                // header reads: first part, name, last part.
                append(getString(R.string.common_space))

                /// название цели

                color(ColorResolver.resolve(args.objectiveColor)) {
                    // Only the objective name sits inside the colour span.
                    append(args.objectiveName)
                }

                append(getString(R.string.common_space))

                /// окончание заголовка

                append(getString(R.string.user_activity_objective_promotion_header_last))
            }

            binding.headerText.text = headerText
        }
    }
}
