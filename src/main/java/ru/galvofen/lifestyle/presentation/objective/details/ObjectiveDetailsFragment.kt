/*
 * Shows one objective: a background video or an image, a coloured title, an HTML description and a
 * button that sets or removes it. The state holder rebuilds this content on each currentObjective
 * emission and shows or hides loading on isLoading. The button asks the view model to act.
 * SetObjectiveAction and ClearObjectiveAction events refresh home banners, then either open the
 * finish flow or pass the objective back and pop. The ExoPlayer made for a video is kept in a
 * field so that the pause, resume and destroy-view callbacks can control it.
 */
package ru.galvofen.lifestyle.presentation.objective.details

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import events.UiEvent
import bitmaps.CenterCropTransform
import com.google.android.material.R.attr as Attrs
import app.resources3.StringIds
import app.routing.NavigationRouter
import state.StateHolder
import app.ui.extensions.findNavHostChild as findAppBottomBar
import extensions.handleBackToDestination
import app.ui.extensions.loadImageWithDefaultTransform
import app.ui.extensions.setResultOnPreviousEntry
import app.objective.details.ClearObjectiveAction
import app.ui.objectivedetails.ObjectiveBaseFragment
import app.objective.details.ObjectiveDetailsFragmentArgs
import app.ui.objectivedetails.ObjectiveDetailsSavedStateFactory
import app.objective.details.ObjectiveDetailsScreenState
import app.objective.details.ToObjectiveFinishFlowArgs as ObjectiveFinishFlowDirections
import app.objective.details.SetObjectiveAction
import app.ui.objectivedetails.VideoLoadingListener
import ui.helpers.ObjectiveSpanUtils
import dialogs.handleDefaultEvent
import dialogs.handleHomeActions
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.FragmentObjectiveBinding
import ru.galvofen.lifestyle.presentation.home.model.HomeActionType
import ru.galvofen.lifestyle.ui.view.LoadingView

class ObjectiveDetailsFragment : ObjectiveBaseFragment() {

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: ObjectiveDetailsViewModel.ObjectiveDetailsViewModelFactory

    /**
     * Navigation arguments. bindViews reads the objective name from them, and onUiEvent reads
     * navigateToScheduleAfterFinish.
     */
    private val objectiveViewModel by navArgs<ObjectiveDetailsFragmentArgs>()

    /**
     * Scoped to the fragment by viewModels, so the same instance is returned after recreation. The
     * factory receives the fragment and its arguments bundle.
     */
    private val viewModel: ObjectiveDetailsViewModel by viewModels {
        ObjectiveDetailsSavedStateFactory(this, arguments, this)
    }

    private var player: ExoPlayer? = null

    override val stateHolder: StateHolder<ObjectiveDetailsScreenState> =
        StateHolder.StateBinderBuilder<ObjectiveDetailsScreenState>().apply {
            bind(ObjectiveDetailsScreenState::currentObjective) { objective ->
                with(binding<FragmentObjectiveBinding>()) {
                    // Cleared first so that a later emission replaces the media views rather than
                    // stacking new ones on top.
                    objectiveMediaFrameLayout.removeAllViews()
                    // Only the first video is used. A missing, empty or blank entry falls through
                    // to the image branch.
                    val videoUri = objective.videos.firstOrNull()
                    if (!videoUri.isNullOrBlank()) {
                        // Added before the player view. The player view is later inserted at index
                        // 0, so the loading view is drawn above it.
                        val loadingView = LoadingView(requireContext())

                        binding<FragmentObjectiveBinding>().objectiveMediaFrameLayout.addView(loadingView)
                        val playerView = PlayerView(requireContext(), null).apply {
                            useController = false
                            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                            setShutterBackgroundColor(Attrs.colorPrimary)
                        }

                        player?.release()
                        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
                        // Kept in a field so that onPause, onResume and onDestroyView can control
                        // it. The player of an earlier emission is released just above.
                        player = exoPlayer
                        playerView.player = exoPlayer

                        exoPlayer.addListener(
                            VideoLoadingListener(this@ObjectiveDetailsFragment, loadingView, exoPlayer)
                        )

                        // Muted, looped background video
                        exoPlayer.setMediaItem(MediaItem.fromUri(videoUri))
                        exoPlayer.playWhenReady = false
                        exoPlayer.volume = 0f
                        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
                        exoPlayer.prepare()
                        binding<FragmentObjectiveBinding>().objectiveMediaFrameLayout.addView(playerView, 0)
                    } else {
                        // With no usable video, an ImageView shows objective.image through a
                        // centre-crop transform.
                        val objectiveMediaImageView = ImageView(requireContext())
                        objectiveMediaImageView.loadImageWithDefaultTransform(
                            objective.image,
                            transformation = CenterCropTransform(0)
                        )
                        binding<FragmentObjectiveBinding>().objectiveMediaFrameLayout.addView(objectiveMediaImageView)
                    }

                    // The title text size is scaled by 0.8 and truncated. For example, a textSize
                    // of 41 px gives 32.8, which becomes 32.
                    nameText.text = ObjectiveSpanUtils.buildObjectiveText(
                        requireContext(),
                        objective.name,
                        objective.color,
                        (binding<FragmentObjectiveBinding>().nameText.textSize * 0.8).toInt()
                    )

                    // Each "¶¶" is replaced before HTML parsing. COMPACT mode separates block
                    // elements with single line breaks.
                    descriptionText.text = Html.fromHtml(
                        objective.description.replace("¶¶", "\n"),
                        Html.FROM_HTML_MODE_COMPACT
                    )

                    // The label follows isActual, the same flag the view model uses to pick
                    // removal or setting.
                    objectiveButton.setText(
                        if (objective.isActual) StringIds.objective_remove_objective else StringIds.objective_set_objective
                    )

                    toolbar.title = objective.name
                }
            }
            bind(ObjectiveDetailsScreenState::isLoading) {
                binding<FragmentObjectiveBinding>().loadingView.setLoading(it)
            }
        }.build()

    override fun provideViewModel(): ObjectiveDetailsViewModel {
        return viewModel
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentObjectiveBinding.inflate(inflater, container, false)
    }

    override fun bindViews(viewBinding: ViewBinding) {
        val binding = viewBinding as FragmentObjectiveBinding

        handleBackToDestination(findNavController(), null)

        // The lookup can return null, in which case nothing is hidden.
        findAppBottomBar()?.setBottomBarVisible(false)

        // Sent each time the view is bound. It uses the name from the navigation arguments, not
        // from the current state.
        analyticsSender.navigate(
            "GoalInfoScreen",
            "goal_name" to objectiveViewModel.currentObjective.name
        )

        binding.apply {
            toolbar.setNavigationOnClickListener {
                popBackStackCompat()
            }
            objectiveButton.setOnClickListener {
                // The view model chooses the operation from the current state's objective, not
                // from the arguments.
                provideViewModel().onSetObjectiveClicked()
            }
        }

    }


    override fun onUiEvent(event: UiEvent) {
        when (event) {
            // After the objective is set, home banners are refreshed and the finish flow is opened
            // with navigateToScheduleAfterFinish from the arguments.
            SetObjectiveAction -> {
                handleHomeActions(HomeActionType.UPDATE_BANNERS)
                provideViewModel().postNavigation(
                    ObjectiveFinishFlowDirections(objectiveViewModel.navigateToScheduleAfterFinish),
                    false
                )
            }

            ClearObjectiveAction -> {
                handleHomeActions(HomeActionType.UPDATE_BANNERS)
                // Stores the current state's objective on the previous back-stack entry under
                // KEY_OBJECTIVE_REMOVE before popping, so the screen below can read it.
                setResultOnPreviousEntry(
                    "KEY_OBJECTIVE_REMOVE",

                    provideViewModel().currentState.currentObjective
                )

                provideViewModel().postPopBackStack(false)
            }

            else -> {
                handleDefaultEvent(event, null)
            }
        }
    }

    override fun onDestroyView() {
        // The player is released with the view that shows it. Setting the field to null stops
        // onPause and onResume from reaching a released player.
        player?.release()
        player = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Acts only while a player exists, that is, when the objective had a video and the view
        // has not been destroyed.
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }
}
