/*
 * RecyclerView adapter that shows one story per item and binds only that story's current page:
 * texts, buttons, an image or an HLS video, and a segmented progress bar. Only the item at
 * currentStoryIndex gets a live timer: either a ValueAnimator for image pages or an ExoPlayer for
 * video pages. Each is kept in one field (animatorHolder, currentPlayer), so at most one of each
 * runs at a time. Rebinding for other indices, recycling the owning holder, or maybeRelease
 * cancels and releases them. updatePlayback pauses or resumes both from the host-set flags, and a
 * page's natural end calls onMoveForward on the callbacks.
 */
package app.stories2

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.recyclerview.widget.ListAdapter
import stories.ItemStoryDetailsBinding
import throttling.Debouncer
import app.injection.MelreRaCallbacks
import app.injection.MelreRaFlagSetter
import app.recycler.TapZoneTouchListener
import app.resources10.ColorResources
import app.resources10.Drawables
import app.story2.StoryUi as Story
import app.ui.extensions.loadImageWithCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class StoriesAdapter(
    context: Context,
    detailsCallbacks: MelreRaCallbacks,
): ListAdapter<Story, VideoErrorViewHolder>(VideoItemDiffCallback()) {

    /**
     * Kept as the base callbacks type; onBindViewHolder casts it back to MelreRaCallbacks, which
     * must therefore extend StoriesAdapterCallbacks.
     */
    private val callbacks: StoriesAdapterCallbacks = detailsCallbacks
    /**
     * Titles and descriptions are cut with take, so a 250-character name shows its first 100
     * characters.
     */
    private val titleMaxLength: Int = 100
    private val descMaxLength: Int = 100
    /**
     * One debouncer shared by every view holder and by the left tap handler.
     */
    private val debouncer: Debouncer = Debouncer(300)
    /**
     * Holds the coroutine scope and the job that polls video progress.
     */
    private val viewModel: StoriesViewModel = StoriesViewModel()
    /**
     * -1 means no current story; maybeRelease returns early while either index is -1.
     */
    var currentStoryIndex: Int = -1
    /**
     * Set during binding of the current story's item to that story's currentPagePosition.
     */
    var currentPageIndex: Int = -1
    /**
     * The one animator timing an image page, or null when none runs.
     */
    private var animatorHolder: AnimatorHolder? = null
    /**
     * Created only in onBindViewHolder and cleared only by releasePlayer.
     */
    var currentPlayer: VideoPlayerHolder? = null
        private set
    /**
     * Any of isAttached false, isInBackground, isScrolling or isTouching makes updatePlayback
     * pause playback.
     */
    var isInBackground: Boolean = false
    var isScrolling: Boolean = false
    var isAttached: Boolean = false
    var isTouching: Boolean = false
    /**
     * Read at bind time for the mute icon and the new player's volume; changing it does not touch
     * a running player.
     */
    var isMuted: Boolean = false
    /**
     * One gesture listener shared by every view holder; the left tap runs maybeRelease and onRetry
     * through the shared debouncer.
     */
    private val gestureHandler: TapZoneTouchListener = TapZoneTouchListener(
        context = context,
        // A press pauses playback while it lasts; right and left taps move forward and back.
        onPressChanged = { pressed ->
            MelreRaFlagSetter(this).invoke(pressed)
            callbacks.onPauseChanged(pressed)
        },
        onRightTap = { callbacks.onMoveForward(false) },
        onLeftTap = { debouncer { maybeRelease(); callbacks.onRetry() } },
    )

    /**
     * Each holder receives the shared gesture handler and debouncer; inflating with attachToParent
     * false leaves attaching to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): VideoErrorViewHolder {
        val binding = ItemStoryDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return VideoErrorViewHolder(gestureHandler, debouncer, binding)
    }

    /**
     * A recycled holder may be rebound to another position, so an animator writing into its
     * binding or a player shown in its video view is stopped here.
     */
    override fun onViewRecycled(holder: VideoErrorViewHolder) {
        super.onViewRecycled(holder)

        if (animatorHolder?.viewHolder == holder) {
            cancelStoryAnimation()
        }

        if (currentPlayer?.viewHolder == holder) {
            releasePlayer()
        }
    }

    /**
     * Stops the timer and the player unless the current page is the very first or the very last
     * one. Example with 3 stories: at story 2, page 0 of 4, both checks pass and everything is
     * released; at story 0, page 0, the second check returns early. currentStoryIndex must be a
     * valid position, or getItem throws.
     */
    fun maybeRelease() {
        if (currentStoryIndex == -1 || currentPageIndex == -1) return
        val currentStory = getItem(currentStoryIndex)
        val pagesCount = currentStory.pages.size
        val itemCount = this.itemCount

        if (!(currentStoryIndex != -1 && currentPageIndex != -1
            && (currentStoryIndex < itemCount - 1 || currentPageIndex < pagesCount - 1))
        ) return
        if (!(currentStoryIndex != -1 && currentPageIndex != -1
            && (currentStoryIndex > 0 || currentPageIndex > 0))
        ) return
        cancelStoryAnimation()
        releasePlayer()
    }

    /**
     * Cancelling marks the AnimationEndListener as cancelled, so the end callback that follows
     * does not advance the story.
     */
    fun cancelStoryAnimation() {
        val animatorHolder = this.animatorHolder

        animatorHolder?.animator?.cancel()
        // Clearing the field lets the next bind of the current story start a fresh animator.
        this.animatorHolder = null
    }

    /**
     * The polling job is cancelled before the player is released, so the loop stops reading the
     * player being released.
     */
    fun releasePlayer() {
        viewModel.let {
            it.job?.cancel()
            it.job = null
        }
        currentPlayer?.player?.release()
        currentPlayer = null
    }

    /** A vertical swipe in progress pauses playback like a scroll. */
    fun setVerticalFlingInProgress(inProgress: Boolean) {
        isScrolling = inProgress
        updatePlayback()
    }

    /**
     * Matches the positions the player was created for against the current indices.
     */
    private fun isCurrentPlayer(playerHolder: VideoPlayerHolder): Boolean {
        return currentPageIndex == playerHolder.pagePosition && currentStoryIndex == playerHolder.storyPosition
    }

    /**
     * True only while the current player is loading and not yet playing, which is when the spinner
     * is shown.
     */
    private fun isPlayerPlaying(): Boolean {
        val playerHolder = this.currentPlayer

        return if (playerHolder == null) {
            false
        } else {
            isCurrentPlayer(playerHolder) && playerHolder.player.isLoading && !playerHolder.player.isPlaying
        }
    }

    /**
     * Pauses both the animator and the player when any blocking flag is set, and resumes them
     * otherwise; the isPlaying checks avoid redundant pause and play calls. Resuming has no effect
     * on an animator that is not paused.
     */
    fun updatePlayback() {
        if (!isAttached || isInBackground || isScrolling || isTouching) {
            val animatorHolder = this.animatorHolder
            animatorHolder?.animator?.pause()
            val playerHolder = currentPlayer
            if (playerHolder != null) {
                val player = playerHolder.player
                if (player.isPlaying) {
                    player.pause()
                }
            }
        } else {
            val animatorHolder = this.animatorHolder
            animatorHolder?.animator?.resume()
            val playerHolder = currentPlayer
            if (playerHolder != null) {
                val player = playerHolder.player
                if (!player.isPlaying) {
                    player.play()
                }
            }
        }
    }

    /**
     * Binds the page at story.currentPagePosition, which must be within story.pages. Any bind, not
     * only the current one, also reconciles the animator and the player with the current indices.
     */
    override fun onBindViewHolder(holder: VideoErrorViewHolder, i: Int) {
        // The cast holds because callbacks was assigned from a MelreRaCallbacks.
        val detailsCallbacks = callbacks as MelreRaCallbacks
        val story = getItem(i)
        val currentPagePosition = story.currentPagePosition
        val page = story.pages[currentPagePosition]
        val pageTitle = page.name.take(titleMaxLength)
        val pageDescription = page.shortDescription.take(descMaxLength)
        val binding: ItemStoryDetailsBinding = holder.binding
        binding.title.let {
            it.visibility = if (pageTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = pageTitle
        }
        binding.description.let {
            it.visibility = if (pageDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = pageDescription
        }
        val imageResId = if (isMuted) Drawables.ic_muted else Drawables.ic_unmuted
        binding.muteButton.let {
            it.setImageResource(imageResId)
            it.setOnClickListener { detailsCallbacks.onToggleMute() }
        }
        binding.closeButton.let {
            it.setOnClickListener { detailsCallbacks.onClose() }
        }
        binding.actionButton.let {
            val button = page.button
            it.visibility = if (button == null) View.GONE else View.VISIBLE

            if (button != null) {
                // The label is cut to the holder's threshold, and clicks go through the holder's
                // throttler.
                it.text = button.label.take(holder.threshold)
                it.setOnClickListener { holder.throttler.debounce { detailsCallbacks.onOpenLink(button.link) } }
            }
        }
        val likeResId = if (page.isLiked) Drawables.ic_thumb_up_filled else Drawables.ic_thumb_up
        binding.storyLikeButton.let {
            it.setImageResource(likeResId)
            // The like listener receives the holder, the like callback, the story's categoryId and
            // the page.
            it.setOnClickListener(SlideClickListener(holder, detailsCallbacks::onToggleStoryLike, story.categoryId, page))
        }
        val storyImageView = binding.storyImage
        val imageUrl = page.imageUrl
        // If a page has both URLs, the image view is shown but not loaded here; only image-only
        // pages load, and their load callback reruns updatePlayback.
        storyImageView.visibility = if (imageUrl.length > 0) View.VISIBLE else View.GONE

        val videoUrl = page.videoUrl
        if (imageUrl.length > 0) {
            if (videoUrl.isEmpty()) {
                storyImageView.loadImageWithCallback(
                    imageUrl = imageUrl,
                    placeholderResId = ColorResources.blackWCL,
                ) { updatePlayback() }
            }
        }
        val storyVideoView = binding.storyVideo
        storyVideoView.visibility = if (videoUrl.length > 0) View.VISIBLE else View.GONE

        // Progress restarts at 0 on every bind; the animator or the polling job then drives it.
        val storyProgressView = binding.storyProgress
        storyProgressView.let {
            it.segmentCount = story.pages.size
            it.currentIndex = currentPagePosition
            it.progress = 0.0f
            it.invalidate()
        }
        val pbar = binding.progressBar
        pbar.visibility = if (isPlayerPlaying()) View.VISIBLE else View.GONE

        val errorCont = binding.errorContainer
        // Hidden on every bind; only the player's onError shows it again.
        errorCont.visibility = View.GONE

        // Only binding the current story's item moves currentPageIndex to that story's page.
        if (i == currentStoryIndex) {
            currentPageIndex = currentPagePosition
        }
        val animatorHolder = this.animatorHolder
        // A running animator survives only if it was started for the current story and page; this
        // compares current indices, not i, so binding any item can cancel it.
        if (animatorHolder == null || currentPageIndex != animatorHolder.pagePosition || currentStoryIndex != animatorHolder.storyPosition) {
            cancelStoryAnimation()
        }
        // A new animator starts only for the current story's item, and only when none is left
        // after the check above.
        if (this.animatorHolder == null && i == currentStoryIndex) {
            val displayTime = page.displayTime
            // displayTime is in seconds and used only for pages without video; 5 gives a 5000 ms
            // run from 0 to 1.
            if (displayTime > 0L && videoUrl.isEmpty()) {
                val durationMills = TimeUnit.SECONDS.toMillis(displayTime)
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.duration = durationMills
                animator.addUpdateListener { animator ->
                    val progress = animator.animatedValue as Float
                    binding.storyProgress.let {
                        it.segmentCount = story.pages.size
                        it.currentIndex = story.currentPagePosition
                        it.progress = progress
                        it.invalidate()
                    }
                }
                // A natural end advances the story, while a cancel does not.
                animator.addListener(AnimationEndListener { detailsCallbacks.onMoveForward(false) })
                val animatorHolder = AnimatorHolder(holder, animator, i, currentPagePosition)
                animator.start()
                this.animatorHolder = animatorHolder
            }
        }
        val playerHolder = currentPlayer
        // A player survives only if it was created for the current story and page; when it is
        // null, releasePlayer still cancels any polling job.
        if (playerHolder == null || !isCurrentPlayer(playerHolder)) {
            releasePlayer()
        }
        // A player is built only for the current story's item, when the page has a video and no
        // player remains.
        if (currentPlayer == null && videoUrl.isNotEmpty() && i == currentStoryIndex) {
            val isMuted: Boolean = this.isMuted
            val onProgress = { progress: Float ->
                binding.storyProgress.let {
                    it.segmentCount = story.pages.size
                    it.currentIndex = story.currentPagePosition
                    it.progress = progress
                    it.invalidate()
                }
                binding.progressBar.let {
                    it.visibility = if (isPlayerPlaying()) View.VISIBLE else View.GONE
                }
            }
            val onReady = {
                binding.progressBar.visibility = if (isPlayerPlaying()) View.VISIBLE else View.GONE
            }
            val onError = {
                binding.errorContainer.visibility = View.VISIBLE
                binding.progressBar.visibility = if (isPlayerPlaying()) View.VISIBLE else View.GONE
            }
            val onEnd = { detailsCallbacks.onMoveForward(false) }
            val viewModel = this.viewModel
            val context = binding.root.context
            // A new player is built for each video page and plays the URL as an HLS stream; the
            // final volume is 0 when muted and 1 otherwise.
            val player = ExoPlayer.Builder(context).build()
            val mediaItem = MediaItem.fromUri(videoUrl)
            val source = HlsMediaSource.Factory(DefaultDataSourceFactory(context)).createMediaSource(mediaItem)
            player.setMediaSource(source)
            player.playWhenReady = false
            player.volume = 0f
            // The listener reports errors, readiness and the end of playback; the end advances the
            // story like the animator.
            player.addListener(PlayerListener(onError, { onReady() }, onEnd))
            val videoPlayerHolder = VideoPlayerHolder(holder, player, i, currentPagePosition)
            storyVideoView.player = player
            player.volume = if (isMuted) 0f else 1f

            viewModel.let {
                // Reports playback progress of the current video to the progress view
                it.job = it.scope.launch {
                    while (isActive) {
                        val duration = player.duration
                        if (duration > 0L) {
                            onProgress(player.currentPosition.toFloat() / duration)
                        }
                        delay(100L)
                    }
                }
            }
            // play is called right after prepare without checking the blocking flags; those take
            // effect on the next updatePlayback call.
            player.prepare()
            player.play()
            // Stored last, with the positions isCurrentPlayer later compares.
            currentPlayer = videoPlayerHolder
        }
    }

    /**
    Represents the base interface that allows callbacks
    over events of the [StoriesAdapter].
     */
    interface StoriesAdapterCallbacks {
        fun onToggleMute()
        fun onClose()
        fun onPauseChanged(paused: Boolean)
        fun onRetry()
        fun onToggleStoryLike(storyId: Int, pageId: Int)
        fun onOpenLink(deeplink: String)
        fun onMoveForward(isAuto: Boolean)
    }

}
