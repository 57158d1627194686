/*
 * Displays a stack of home-screen banner cards of five content kinds that can be collapsed to the
 * first card or expanded to show them all. getItemViewType and onCreateViewHolder agree on the
 * codes 0 to 4 to pick a binding and holder for each content subclass, and onBindViewHolder casts
 * the item to the matching subclass. One adapter-wide expanded flag drives every bind: it decides
 * which cards get full height and which shrink to 0, whether the first card shows its elevation
 * background, and where the listener's arrow rotates. Clicking the arrow or the first card flips
 * the flag, starts animated transitions on the listener's containers, then posts a full rebind.
 */
package banner2

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DrawableIds
import drawables.ContextDrawables
import home2.ActivityContent
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as EasingInterpolator
import ru.galvofen.lifestyle.core.common.utils.formatPriceWithDiscount
import ru.galvofen.lifestyle.databinding.ItemHomeBannerClipCardBinding
import ru.galvofen.lifestyle.databinding.ItemHomeBannerMediaBinding
import ru.galvofen.lifestyle.databinding.ItemHomeBannerPollBinding
import ru.galvofen.lifestyle.databinding.ItemHomeBannerServiceDebtBinding
import ru.galvofen.lifestyle.databinding.ItemHomeBannerUnreadDocumentsBinding
import androidx.transition.ChangeBounds as BoundsTransition
import androidx.transition.TransitionSet as CombinedTransition
import androidx.transition.TransitionManager as DelayedTransitions
import androidx.transition.Fade as FadeTransition

/**
 * The listener supplies the arrow view and the containers to animate, and is passed to every
 * holder it creates.
 */
class BannerAdapter(
    val listener: BannerListener
) : ListAdapter<ActivityContent, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ActivityContent>() {
    override fun areContentsTheSame(
        oldItem: ActivityContent,
        newItem: ActivityContent
    ): Boolean = oldItem == newItem

    /**
     * Always false, so DiffUtil never pairs an old item with a new one: each submitList is applied
     * as removing every old row and inserting every new one, and areContentsTheSame is never
     * reached.
     */
    override fun areItemsTheSame(
        oldItem: ActivityContent,
        newItem: ActivityContent
    ): Boolean = false
}) {

    // Adapter-wide state, false at start: false shows only the first card at full height, true
    // shows every card. Every bind reads it, so a change reaches the views only after the items
    // are rebound.
    var expanded: Boolean = false

    override fun getItemViewType(position: Int): Int {
        // Codes must match the branches of onCreateViewHolder. Any other subclass gets -1, which
        // onCreateViewHolder rejects with IllegalArgumentException.
        return when (getItem(position)) {
            is ActivityContent.ServiceDebt -> 0
            is ActivityContent.Media -> 1
            is ActivityContent.ClipCard -> 2
            is ActivityContent.UnreadDocuments -> 3
            is ActivityContent.Poll -> 4
            else -> -1
        }
    }

    fun rotateArrow() {
        // With a single target value, ObjectAnimator starts from the arrow's current rotation.
        // When the arrow is already at 180 or 0, the animation leaves it where it is.
        val targetRotation = if (expanded) 180f else 0f
        val animator = ObjectAnimator.ofFloat(
            listener.getArrow(),
            "rotation",
            targetRotation,
        )
        animator.duration = 400
        animator.start()
    }

    // Combines a bounds change and a fade over 800 ms with ease-in-out easing.
    // beginDelayedTransition records the container's current layout, so size and visibility
    // changes in the next layout pass animate instead of jumping.
    fun animateTransition(container: ViewGroup) {
        val transition = CombinedTransition().apply {
            addTransition(BoundsTransition())
            setDuration(800)
            setInterpolator(EasingInterpolator())
            addTransition(FadeTransition())
            setDuration(800)
        }
        DelayedTransitions.beginDelayedTransition(container, transition)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the collapsed first banner of a non-trivial stack shows the elevation background
        val firstItem = position == 0 && !expanded && itemCount!=1 && itemCount!=0
        // Runs on every bind, so a full rebind starts one arrow animation per bound card, all
        // aiming at the same target.
        rotateArrow()

        // Position 0 is always shown; other cards are shown only when expanded. Example: with
        // three items collapsed, position 0 is shown with firstItem true, and positions 1 and 2
        // are hidden.
        val isShowExpand = position == 0 || expanded

        when {
            holder is ServiceDebtViewHolder -> {
                // The cast holds because a ServiceDebtViewHolder is created only for view type 0,
                // which getItemViewType gives only to ServiceDebt items.
                val it = getItem(position) as ActivityContent.ServiceDebt
                with(holder){
                    this.item = it
                    this.expanded = isShowExpand

                    with(binding) {
                        bgElevation.visibility =  if (firstItem) View.VISIBLE else  View.GONE
                        descriptionText.text = it.description
                        debtAmountButton.text = formatPriceWithDiscount(it.totalAmount)

                        // A heightFirst of 0 leaves the inflated height untouched. Otherwise a
                        // shown card gets heightFirst if it is the collapsed top of a multi-card
                        // stack and heightOther if not, and a hidden card gets 0 so it takes no
                        // space. Example: with three items expanded, firstItem is false
                        // everywhere, so all three get heightOther. A single collapsed item also
                        // gets heightOther.
                        if (heightFirst != 0){
                            if (holder.expanded) {
                                if (firstItem) {
                                    // Assigning layoutParams back, rather than only changing
                                    // height, makes the view request a new layout.
                                    root.layoutParams = root.layoutParams.apply { height = heightFirst }
                                } else {
                                    root.layoutParams = root.layoutParams.apply { height = heightOther }
                                }
                            } else {
                                root.layoutParams = root.layoutParams.apply { height = 0 }
                            }
                        }
                    }
                }
            }
            holder is MediaViewHolder -> {
                val it = getItem(position) as ActivityContent.Media
                holder.item = it
                holder.expanded = isShowExpand

                with(holder.binding){
                    bgElevation.visibility =  if (firstItem) View.VISIBLE else  View.GONE
                    // A non-blank external URL shows the arrow icon and a cornered ripple
                    // foreground. A blank URL clears the foreground, because a recycled holder
                    // would otherwise keep the previous card's ripple.
                    val hasExternalUrl = it.externalUrl.isBlank().not()
                    arrowIcon.visibility =   if (hasExternalUrl) View.VISIBLE else  View.GONE
                    root.foreground = if (hasExternalUrl)
                        ContextDrawables.getDrawable(root.context, DrawableIds.ripple_rectangle_cornered_20)
                    else null

                    val hasDescription = it.description.isBlank().not()
                    with (titleText) {
                        // The title gets two lines when there is no description to fill the second
                        // line, and one line otherwise.
                        setLines(if (hasDescription) 1 else 2)
                        text = it.title
                    }

                    with (descriptionText) {
                        visibility = if (hasDescription) View.VISIBLE else View.GONE
                        text = it.description
                    }

                    // Uses the same height rule as the ServiceDebt branch: 0 for hidden cards,
                    // heightFirst or heightOther for shown ones.
                    if (holder.heightFirst != 0){
                        if (holder.expanded) {
                            if (firstItem) {
                                root.layoutParams = root.layoutParams.apply { height = holder.heightFirst }
                            } else {
                                root.layoutParams = root.layoutParams.apply { height = holder.heightOther }
                            }
                        } else {
                            root.layoutParams = root.layoutParams.apply { height = 0 }
                        }
                    }
                }
            }

            (holder is ClipCardViewHolder) -> {
                val it = getItem(position) as ActivityContent.ClipCard
                holder.item = it
                holder.expanded = isShowExpand

                with(holder.binding){
                    bgElevation.visibility =  if (firstItem) View.VISIBLE else  View.GONE

                    val hasDescription = it.description.isBlank().not()
                    titleText.apply { setLines(if (hasDescription) 1 else 2)
                        text = it.title
                    }
                    descriptionText.apply {
                        visibility = if (hasDescription) View.VISIBLE else View.GONE
                        text = it.description
                    }

                    if (holder.heightFirst != 0) {
                        if (holder.expanded) {
                            if (firstItem)
                                root.layoutParams = root.layoutParams.apply { height = holder.heightFirst }
                            else
                                root.layoutParams = root.layoutParams.apply { height = holder.heightOther }
                        } else {
                            root.layoutParams = root.layoutParams.apply {
                                height = 0
                            }
                        }
                    }
                }
            }

            (holder is PollViewHolder) -> {
                val it = getItem(position) as ActivityContent.Poll
                holder.item = it
                holder.expanded = isShowExpand

                with(holder.binding){
                    bgElevation.visibility =  if (firstItem) View.VISIBLE else  View.GONE

                    val hasExternalUrl = it.externalUrl.isBlank().not()
                    // A poll with a URL gets the ripple but, unlike Media, no arrow icon.
                    root.foreground = if (hasExternalUrl)
                        ContextDrawables.getDrawable(root.context, DrawableIds.ripple_rectangle_cornered_20)
                    else null

                    val hasDescription = it.description.isBlank().not()
                    with (titleText) {
                        setLines(if (hasDescription) 1 else 2)
                        text = it.title
                    }

                    with (descriptionText) {
                        visibility = if (hasDescription) View.VISIBLE else View.GONE
                        text = it.description
                    }

                    if (holder.heightFirst != 0){
                        if (holder.expanded) {
                            if (firstItem) {
                                root.layoutParams = root.layoutParams.apply { height = holder.heightFirst }
                            } else {
                                root.layoutParams = root.layoutParams.apply { height = holder.heightOther }
                            }
                        } else {
                            root.layoutParams = root.layoutParams.apply { height = 0 }
                        }
                    }
                }
            }

            (holder is UnreadDocumentsViewHolder) -> {
                val it = getItem(position) as ActivityContent.UnreadDocuments
                holder.item = it
                holder.expanded = isShowExpand

                with(holder.binding){
                    bgElevation.visibility =  if (firstItem) View.VISIBLE else  View.GONE

                    // Both texts are set as given, with no check for a blank description and no
                    // change to the title's line count.
                    titleText.text = it.title
                    descriptionText.text = it.description


                    if (holder.heightFirst != 0) {
                        if (holder.expanded) {
                            if (firstItem)
                                root.layoutParams = root.layoutParams.apply { height = holder.heightFirst }
                            else
                                root.layoutParams = root.layoutParams.apply { height = holder.heightOther }
                        } else {
                            root.layoutParams = root.layoutParams.apply { height = 0 }
                        }
                    }
                }
            }


        }

        // Only the top card's bind installs the toggle handlers. setOnClickListener replaces any
        // earlier handler, so the arrow always toggles through the most recent binding.
        if (position == 0) {
            val itemView = holder.itemView
            listener.getArrow().setOnClickListener {
                expanded = !expanded
                // Transitions begin before any view reflects the new flag, so they capture the old
                // layout as the start state.
                listener.getContainers().forEach { animateTransition(it) }
                // The rebind is posted so it runs after this click returns. Every holder then
                // reapplies heights and visibility under the new flag, which the pending
                // transitions animate. notifyDataSetChanged rebinds all rows, which also rotates
                // the arrow.
                itemView.post { notifyDataSetChanged() }
            }
            val rootView = holder.itemView
            // A click on the top card's body toggles exactly like the arrow does.
            rootView.setOnClickListener {
                expanded = !expanded
                listener.getContainers().forEach { animateTransition(it) }
                rootView.post { notifyDataSetChanged() }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{
        return when (viewType) {
            // Each binding is inflated with the parent, so it gets the right layout params, but it
            // is not attached; the RecyclerView attaches it.
            0 -> ServiceDebtViewHolder(ItemHomeBannerServiceDebtBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
            1 -> MediaViewHolder(ItemHomeBannerMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
            2 -> ClipCardViewHolder(ItemHomeBannerClipCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
            4 -> PollViewHolder(ItemHomeBannerPollBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
            3 -> UnreadDocumentsViewHolder(ItemHomeBannerUnreadDocumentsBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    /** Shows these items (submitList under the name the home screen calls). */
    fun setItems(items: List<ActivityContent>) = submitList(items)

    // Implemented by the host. getArrow supplies the view that rotates and acts as the toggle, and
    // getContainers lists the views whose layout changes animate on toggle. onBannerClick is not
    // called in this class; the listener is only passed on to the holders.
    interface BannerListener {
        fun onBannerClick(item: ActivityContent)
        fun getArrow(): ImageView
        fun getContainers():List<ViewGroup>
    }

}
