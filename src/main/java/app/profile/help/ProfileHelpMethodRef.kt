/*
 * One callable that wraps one of three view models. The constructor used fixes kind as 0, 1 or 2,
 * and invoke dispatches on kind, casting the stored receiver back to the matching type. Because
 * the primary constructor is private, receiver and kind always agree, so the casts hold.
 */
package app.profile.help

import helpanalytics.ChatSupportClickEvent
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.SignTinkoffFormViewModel
import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaViewModel
import ru.galvofen.lifestyle.presentation.profile.help.ProfileHelpViewModel
import melrera.MelreRaScreenState

class ProfileHelpMethodRef private constructor(
    private val receiver: Any,
    val kind: Int
) : () -> Unit {

    constructor(receiver: ProfileHelpViewModel) : this(receiver, 0)

    constructor(receiver: SignTinkoffFormViewModel) : this(receiver, 1)

    constructor(receiver: MelreRaViewModel) : this(receiver, 2)

    override fun invoke() {
        when (kind) {
            // ProfileHelpViewModel.onChatSupportClicked
            0 -> {
                val receiver = this.receiver as ProfileHelpViewModel
                receiver.analytics.track(ChatSupportClickEvent)
                // Analytics is tracked before the chat request event is sent to the UI.
                receiver.uiEvents.send(ProfileHelpDefaults)
            }

            // SignTinkoffFormViewModel.onRetryClicked
            1 -> {
                (receiver as SignTinkoffFormViewModel).onRetryClicked()
            }

            // MelreRaViewModel.onFlingStoryForward
            else -> {
                val receiver = this.receiver as MelreRaViewModel
                val state = receiver.currentState as MelreRaScreenState
                val stories = state.storiesContent.items
                // Closes the stories only when the current index is the last one, for example
                // three items and index 2. On earlier stories or when items is null, the fling
                // does nothing.
                if (stories != null && stories.lastIndex == state.currentStoryIndex) {
                    receiver.closeStories(false)
                }
            }
        }
    }
}
