/*
 * A base screen for a list of trainers, with a search field, filter chips, a club label, an
 * objective banner above the list, and an onboarding overlay. Every view update runs through the
 * `state` holder: its renderers write ProfileState values into the binding and into two adapters.
 * User input goes to the view model, which updates that state. This input covers typing, chip
 * taps, picking a club, finishing onboarding, and favourite or details taps. Subclasses supply the
 * trainers adapter, the texts, the toolbar title, the club-label rule and the empty-objectives
 * action.
 */
package trainers

import dortenia.DorteNiaAdapter
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import lannovel.LannoVelListener
import app.utils.dpToPx
import app.trainer.HasCategories
import events.UiEvent
import app.ui.extensions.setResultListener
import fragments.navigationHost
import keyboard.KeyboardFocusChangeListener
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import mappers.toClubDataRaw
import kotlinx.coroutines.launch
import onboard.animation.OnboardListener
import ralreno.EdgePaddingDecoration
import schedule.filters.ScheduleFilterViewModel
import state.StateHolder
import app.resources3.StringIds
import ru.galvofen.lifestyle.databinding.FragmentTrainersBinding
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi
import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardType
import ru.galvofen.lifestyle.presentation.favorites.BaseFavoritesFragment
import ru.galvofen.lifestyle.presentation.filters.manager.model.EmptyFilterState
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import app.adapters.TrainerActionListener
import trainer.favorite.TrainerDataUseCase
import trainersstate.ProfileState
import ru.galvofen.lifestyle.ui.view.ChipsView

/**
 * Params and Data are tied to the use case's own type parameters, and Data must implement
 * HasCategories.
 */
abstract class TrainersBaseFragment<Params: Any, Data: HasCategories, UseCase: TrainerDataUseCase<Params, Data>> :
    BaseFavoritesFragment<FragmentTrainersBinding, ProfileState, BaseTrainersViewModel<Params, Data, UseCase>>(), LannoVelListener, OnboardListener,
    TrainerActionListener {

    /**
     * Called when the RecyclerView is wired and again on every filteredTrainers change, so the
     * submitted list only shows if both calls return the same adapter instance.
     */
    abstract fun getTrainersAdapter(): TrainerAdapter

    /**
     * Title of the empty view when updateEmptyState reports ERROR.
     */
    abstract fun getErrorTitleRes(): Int

    abstract fun getToolbarTitle(): String

    /**
     * Description shown only for the FILTER empty state; EMPTY_DATA uses a shared description
     * instead.
     */
    abstract fun getEmptyDescriptionRes(): Int

    /**
     * Title for both the EMPTY_DATA and FILTER empty states.
     */
    abstract fun getEmptyTitleRes(): Int

    /**
     * Runs when the select button of the empty-objectives view is tapped.
     */
    abstract fun onEmptyObjectivesAction()

    /**
     * Empty by default; called on each tap of the search field.
     */
    open fun onSearchClicked() {}

    /** The club label's tap (more than one club): the club switcher, where a screen offers one. */
    open fun onNoResultsAction() {}

    /**
     * Renamed on the JVM because this property's default getter would be getBinding, the same name
     * as the inherited method it reads.
     */
    @get:JvmName("getScreenBinding")
    val binding: FragmentTrainersBinding get() = getBinding()

    /** The view model as the renderers and listeners below read it. */
    @get:JvmName("requireStatefulViewModel")
    val statefulViewModel: BaseTrainersViewModel<Params, Data, UseCase>
        get() = checkNotNull(getStatefulViewModel())

    override fun getStateStore(): StateHolder<ProfileState> = state

    /**
     * Receives null while no club is chosen; the result alone decides whether the club label is
     * visible.
     */
    abstract fun shouldShowClub(currentClub: ClubDataUi?): Boolean

    /**
     * One banner adapter, shared by the renderers and by the ConcatAdapter built in bindViews.
     */
    private val adapter: Lazy<DorteNiaAdapter> = lazy {
        DorteNiaAdapter()
    }

    protected val scrollListener: Lazy<HideKeyboardOnScrollListener> = lazy { HideKeyboardOnScrollListener(this) }

    /**
     * The renderers read `binding`, so they can only do their work while the fragment's view
     * exists.
     */
    val state: StateHolder<ProfileState> = StateHolder.Builder<ProfileState>().apply {
        // The whole banner item changes, so the adapter is fully rebound.
        renderProperty(ProfileState::dorteNia) {
            adapter.value.objective = it
            adapter.value.notifyDataSetChanged()
        }
        // The third lambda is true when the onboarding flag, loading or the filtered list changed.
        // The banner shows only when not loading and the flag is set, so during loading it stays
        // hidden even with the flag on.
        observeDistinct(
            { it },
            { state ->
                adapter.value.visible = !state.isLoading && state.showObjectiveOnboarding
                adapter.value.notifyDataSetChanged()
            },
            { old, new ->
                new?.showObjectiveOnboarding != old?.showObjectiveOnboarding ||
                    new?.isLoading != old?.isLoading ||
                    new?.filteredTrainers != old?.filteredTrainers
            }
        )
        // The analytics event is sent each time this renderer runs with an empty trainer list.
        // updateEmptyState picks which views are shown, and its result picks the empty view's
        // texts below.
        renderProperties(StateHolder.Properties(ProfileState::isLoading, ProfileState::isEmptyTrainers)) { state ->
            with(binding) {
                progressBar.isVisible = state.isLoading
                if (state.isEmptyTrainers) {
                    analyticsSender.logEvent("NoAvailableSpecialists")
                }
                when (statefulViewModel.updateEmptyState(
                    state.isLoading,
                    state.isEmptyTrainers,
                    false,
                    emptyTrainersView,
                    emptyObjectivesView,
                    recyclerTrainers,
                    null,
                    state.searchValue
                )) {
                    EmptyFilterState.EMPTY_DATA -> {
                        emptyTrainersView.titleRes = getEmptyTitleRes()
                        emptyTrainersView.descriptionRes = StringIds.trainers_empty_description
                    }
                    EmptyFilterState.FILTER -> {
                        emptyTrainersView.titleRes = getEmptyTitleRes()
                        emptyTrainersView.descriptionRes = getEmptyDescriptionRes()
                    }
                    // An error has no description, so any text left from an earlier empty state is
                    // cleared.
                    EmptyFilterState.ERROR -> {
                        emptyTrainersView.titleRes = getErrorTitleRes()
                        emptyTrainersView.descriptionText = ""
                    }
                    else -> Unit
                }
            }
        }
        renderProperty(ProfileState::filteredTrainers) { trainers ->
            getTrainersAdapter().submitList(trainers)
        }
        // The listener is attached at most once, and only when more than one club exists; with one
        // club the label stays inert.
        renderProperty(ProfileState::clubs) {
            if (!binding.clubText.hasOnClickListeners() && it.size > 1) {
                binding.clubText.setOnClickListener { onNoResultsAction() }
            }
        }
        renderProperty(ProfileState::currentClub) { club ->
            binding.clubText
                .isVisible = shouldShowClub(club)
            binding.clubText.text = club?.name.orEmpty()
        }
        // Without any trainers at all, the search field and chips are hidden and only the empty
        // view remains.
        renderProperty(ProfileState::trainers) { trainers ->
            binding.filterView.isVisible = trainers.isNotEmpty()
            binding.searchViewEditText.isVisible = trainers.isNotEmpty()
        }
        // setText fires the TextWatcher, which writes searchValue and filters again. Skipping
        // equal text stops that loop and keeps the user's cursor; otherwise the cursor moves to
        // the end.
        renderProperty(ProfileState::searchValue) {
            binding.searchViewEditText
                .apply {
                    if (text.toString() != it) {
                        setText(it)
                        setSelection(it.length)
                    }
                }
        }
        // With a non-empty search the chips hide, so the list is animated; when the search
        // empties, the chips are animated back. The clear button animates in both cases.
        observeDistinct({ it }, { state ->
            with(AutoTransition()) {
                addTarget(if (state.searchValue.isNotEmpty()) binding.recyclerTrainers else binding.filterView)
                addTarget(binding.clearSearchViewImage)
                TransitionManager.beginDelayedTransition(binding.root, this)
            }
            with(binding.clearSearchViewImage) {
                isVisible = state.searchValue.isNotEmpty()
            }
            with(binding.filterView) {
                isVisible = state.searchValue.isEmpty()
            }
        }, { old, new ->
            // animate only when the search field switches between empty and non-empty
            (new?.searchValue?.isNotEmpty() == true && old?.searchValue?.isEmpty() == true) ||
                (new?.searchValue?.isEmpty() == true && old?.searchValue?.isNotEmpty() == true)
        })
    }.build()

    /**
     * The bottom navigation is hidden for this screen, and a tap outside the field drops the
     * search focus.
     */
    override fun bindViews(binding: FragmentTrainersBinding) {
        navigationHost()?.setBottomNavigationVisible(false)
        binding.root.setOnClickListener { binding.searchViewEditText.clearFocus() }
        binding.toolbar.title = getToolbarTitle()
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.recyclerTrainers.apply {
            // The banner adapter comes first, so the banner sits above the trainer rows.
            adapter = ConcatAdapter(this@TrainersBaseFragment.adapter.value, getTrainersAdapter())
            itemAnimator = null
            addItemDecoration(
                EdgePaddingDecoration(0, 0, dpToPx(12), 7)
            )
            addOnScrollListener(scrollListener.value)
        }

        binding.emptyObjectivesView.setSelectClickListener {
            onEmptyObjectivesAction()
        }
        binding.searchViewEditText.onFocusChangeListener = KeyboardFocusChangeListener()
        binding.searchViewEditText.setOnClickListener {
            onSearchClicked()
        }
        // Only afterTextChanged does any work; the other two callbacks are empty.
        binding.searchViewEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Unit
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Unit
            }

            override fun afterTextChanged(s: Editable?) {
                with(statefulViewModel) {
                    // The filtering runs at once on the main thread, so only the latest text's
                    // result stays.
                    s.toString().also { newValue ->
                        updateState { it.copy(searchValue = newValue) }
                        filterTrainersByName()
                    }
                }
            }
        })
        // Clearing goes through the TextWatcher, so it also resets searchValue and filters again.
        binding.clearSearchViewImage.setOnClickListener {
            binding.searchViewEditText.setText("")
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentTrainersBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered before the view is built. Any result under this key triggers a refresh, and
        // its payload is ignored.
        setResultListener("FAVORITE_TRAINERS_UPDATE_KEY") { _ -> statefulViewModel.refresh() }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun observeViewModel(
        state: StateHolder<ProfileState>?,
        viewModel: BaseTrainersViewModel<Params, Data, UseCase>?
    ) {
        super.observeViewModel(state, viewModel)
        // Without a filter delegate, nothing beyond the base observation is set up and no chips
        // appear.
        with(viewModel?.filterDelegate ?: return) {
            observeState().observe(viewLifecycleOwner) { filters ->
                // A tapped chip becomes the selected filter; the view model then filters the list again.
                binding.filterView.setChips(filters.filters, ChipsView.ChipSelectionListener { viewModel.selectFilter(it) })
            }
        }
    }

    override fun onSkipVisibilityChanged(visible: Boolean) {}

    // The favourite button of a row (DispatchClickListener type 0) and its details button (ClickDispatcher type 0).
    override fun onTrainerSelected(trainer: TrainerDataUi) = onFavoriteClick(trainer)

    /**
     * A details request opens the trainer, the same as onTrainerClick.
     */
    override fun onTrainerInfoRequested(trainer: TrainerDataUi) = onTrainerClick(trainer)

    /**
     * The current favourite flag goes to confirmRemove, and inside the block the same flag picks
     * removal or addition. The call is launched in the view model's scope, not the view's.
     */
    fun onFavoriteClick(data: TrainerDataUi) {
        confirmRemove(data.isFavorite) {
            with(statefulViewModel) {
                if (data.isFavorite) {
                    viewModelScope.launch { removeTrainerFavorite(data) }
                } else {
                    viewModelScope.launch { updateTrainerFavorite(data) }
                }
            }
        }
    }

    fun onTrainerClick(data: TrainerDataUi) {
        with(statefulViewModel) { openTrainer(data) }
    }

    /**
     * Only the objective onboarding is handled: the banner is hidden in state at once, then the
     * view model records that it was shown.
     */
    override fun onTypeSelected(onboardType: OnboardType) {
        with(statefulViewModel) {
            if (onboardType == OnboardType.USER_OBJECTIVE) {
                updateState { it.copy(showObjectiveOnboarding = false) }
                viewModelScope.launch { objectiveOnboardingShown() }
            }
        }
    }

    /**
     * The chosen club is logged, converted to ClubDataUi, set as current and selected by id. Then
     * it is stored as JSON in the preferences. Inside with, `this.context` is the view model's
     * context, and every step after it is skipped when that is null.
     */
    override fun onClubSelected(changedClub: LannoVelUi) {
        analyticsSender.logEvent(
            "FilterByClubsSelected",
            Pair("club_name", changedClub.name),
            Pair("segment", changedClub.segmentType)
        )
        with(statefulViewModel) {
            val club = ClubDataUi(
                id = changedClub.id,
                name = changedClub.name,
                segmentTypeName = changedClub.segmentType,
                segmentName = changedClub.segmentName,
                phone = changedClub.phone,
                hasAccess = changedClub.hasAccess
            )
            updateState { it.copy(currentClub = club) }
            selectClub(changedClub.id)
            // remember the chosen club for later launches
            val clubJson = Json.encodeToString(club.toClubDataRaw())
            this.context.getSharedPreferences("WCL_SETTINGS", Context.MODE_PRIVATE)
                ?.edit()
                ?.putString("LAST_SELECTED_CLUB", clubJson)
                ?.apply()
        }
    }

    /**
     * The overlay is made visible even when no pages arrive, but then nothing is set. A step is
     * shown only if stepIndex lies inside the list, so with three pages a stepIndex of 3 shows
     * none.
     */
    override fun handleEvent(event: UiEvent) {
        when (event) {
            is ShowTrainersOnboardEvent -> with(binding.onboardingView) {
                isVisible = true
                val list = event.pages
                if (list.isEmpty()) return@with
                setItems(list)
                listener = this@TrainersBaseFragment
                when (stepIndex) {
                    in list.indices -> showStep(list[stepIndex])
                }
            }
            else -> super.handleEvent(event)
        }
    }

    /**
     * Delegates to the view model's refresh, the same call the favourites result triggers.
     */
    fun onRefresh() {
        with(statefulViewModel) { refresh() }
    }
}
