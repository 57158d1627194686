/*
 * Shows the stories in a snapping horizontal list whose view model is built from the start story
 * id in the navigation arguments. A state holder binds the current position, the loaded stories
 * and the muted flag onto the adapter and views. The fling listener passes CLAMP_NEXT or DECREMENT
 * to the view model's updateCurrentStoryOnScroll, and the resulting scroll events are handled
 * here. Playback follows the adapter's background flag, which is set before each updatePlayback
 * call from scrolling, pause and resume.
 */
package ru.galvofen.lifestyle.features.stories.impl.presentation.details

import androidx.media3.exoplayer.ExoPlayer
import app.stories2.StoriesAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.ItemTouchHelper
import app.injection.CLAMP_NEXT
import app.injection.DECREMENT
import app.injection.MelreRaCallbacks
import app.injection.MelreRaFragmentArgs
import app.injection.HiltFragment
import dagger.hilt.android.AndroidEntryPoint
import stories.FragmentMelreRaBinding
import story.ScrollToStoryEvent
import javax.inject.Inject
import melrera.MelreRaScreenState
import app.ui.extensions.findNavHostChild
import app.recycler.CarouselScrollListener
import app.recycler.EdgeScrollListener
import app.recycler.SwipeDismissCallback
import resource.Resource
import scroll.CompositeFlingListener
import state.StateHolder
import events.UiEvent

@AndroidEntryPoint
class MelreRaFragment : HiltFragment<FragmentMelreRaBinding, MelreRaScreenState, MelreRaViewModel>() {

    @Inject
    lateinit var viewModelFactory: MelreRaViewModel.Factory

    private val args: MelreRaFragmentArgs by navArgs()
    override fun getStatefulViewModel() = viewModel

    /**
     * ViewModelProvider calls create only when this fragment has no instance yet, so startStoryId
     * reaches the assisted factory once. viewModelFactory must be injected before the first
     * access.
     */
    private val viewModel: MelreRaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.get(args.startStoryId) as T
            },
        ).get(MelreRaViewModel::class.java)
    }

    val hasBottomNavigation: Boolean = true

    /**
     * requireContext makes the first access valid only while the fragment is attached. The adapter
     * is a fragment field, so it outlives each view.
     */
    val storyAdapter: StoriesAdapter by lazy {
        StoriesAdapter(requireContext(), MelreRaCallbacks(this))
    }

    private val snapHelper: PagerSnapHelper = PagerSnapHelper()

    override fun getStateStore() = uiStateHandler

    private val uiStateHandler: StateHolder<MelreRaScreenState> =
        StateHolder.Builder<MelreRaScreenState>().apply {
            bind(MelreRaScreenState::currentStoryPosition) { position ->
                getBinding().storiesList.post {
                    storyAdapter.currentStoryIndex = position
                }
            }
            bind(MelreRaScreenState::stories) {
                getBinding().progressBar.isVisible = it is Resource.Loading
                getBinding().errorContainer.isVisible = it is Resource.Error
                // The list is submitted only when data is non-null, so a state without data keeps
                // the previous list.
                it.data?.let(storyAdapter::submitList)
            }
            bind(MelreRaScreenState::muted) { muted ->
                storyAdapter.isMuted = muted
                // Only the current item is rebound for the new mute flag. The live player's volume
                // is also set directly, to 0 when muted and 1 otherwise.
                storyAdapter.notifyItemChanged(storyAdapter.currentStoryIndex)
                storyAdapter.currentPlayer?.player?.let { player ->
                    player.volume = if (muted) 0f else 1f
                }
            }
        }.build()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMelreRaBinding {
        return FragmentMelreRaBinding.inflate(inflater)
    }

    override fun bindViews(binding: FragmentMelreRaBinding) {
        registerInsetsListener(true)
        findNavHostChild()?.setBottomBarVisible(false)

        binding.storiesList.adapter = storyAdapter
        // Without an item animator, the notifyItemChanged call from the muted binding redraws the
        // item with no change animation.
        binding.storiesList.itemAnimator = null
        // PagerSnapHelper installs itself as the list's fling listener and throws if one is
        // already set, so it must be attached before the assignment below replaces that listener.
        snapHelper.attachToRecyclerView(binding.storiesList)
        binding.storiesList.addOnScrollListener(
            CarouselScrollListener(
                {
                    storyAdapter.isInBackground = false
                    storyAdapter.updatePlayback()
                },
                {
                    storyAdapter.isInBackground = true
                    storyAdapter.updatePlayback()
                },
            ),
        )
        // A RecyclerView holds a single onFlingListener, so the edge listener and the snap helper
        // are combined in one composite.
        binding.storiesList.onFlingListener = CompositeFlingListener(
            listOf(
                EdgeScrollListener(
                    { viewModel.updateCurrentStoryOnScroll(CLAMP_NEXT) },
                    { viewModel.updateCurrentStoryOnScroll(DECREMENT) },
                    binding.storiesList,
                ),
                snapHelper,
            ),
        )
        binding.retryButton.setOnClickListener { viewModel.resetLoading() }
        // The swipe callback reloads through resetLoading and reports vertical fling progress to
        // the adapter.
        ItemTouchHelper(
            SwipeDismissCallback(
                viewModel::resetLoading,
                storyAdapter::setVerticalFlingInProgress,
            ),
        ).attachToRecyclerView(binding.storiesList)
    }

    override fun handleEvent(event: UiEvent) = when (event) {
        is ScrollToStoryEvent -> {
            // The first scroll jumps without animation, and later story changes scroll smoothly.
            if (event.isFirstTime) {
                getBinding().storiesList.scrollToPosition(event.storyPosition)
            } else {
                getBinding().storiesList.smoothScrollToPosition(event.storyPosition)
            }
        }

        else -> super.handleEvent(event)
    }

    override fun onDestroyView() {
        // The adapter's animation and player are released before super, because the adapter
        // outlives this view.
        storyAdapter.cancelStoryAnimation()
        storyAdapter.releasePlayer()
        super.onDestroyView()
    }

    override fun onPause() {
        // Marking the adapter as in background before updatePlayback stops playback while the
        // fragment is paused. onResume reverses this after super.
        storyAdapter.isInBackground = true
        storyAdapter.updatePlayback()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        storyAdapter.isInBackground = false
        storyAdapter.updatePlayback()
    }
}
