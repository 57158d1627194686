/*
 * Builds the chat screen's ChatStyle from fixed app resources. Fonts, colors, bubble masks, radii
 * and bool resource ids are first gathered into locals, then applied through one long builder
 * chain, and finally through direct property assignments on the same instance. Only two inputs
 * change the result: isPriorityService picks the title text and the toolbar font, and the given
 * ColorStateList tints the error screen button. One MarkdownConfig with underlined links is shared
 * by incoming and outgoing messages.
 */
package app.chat

import android.content.res.ColorStateList
import im.threads.business.markdown.MarkdownConfig
import im.threads.ui.ChatStyle
import resources.R

/**
 * Holds no state, so each call returns a fresh, independent ChatStyle.
 */
object ChatStyleFactory {
    fun createChatStyle(
        chatErrorScreenButtonTintColorList: ColorStateList,
        isPriorityService: Boolean
    ): ChatStyle {
        // common
        val incomingBubbleMask = R.drawable.chat_incoming_bubble
        val outgoingBubbleMask = R.drawable.chat_outgoing_bubble
        val imageMask = R.drawable.chat_image_mask
        val darkGrey = R.color.darkGrey

        // colors
        val black50 = R.color.black50
        val black70 = R.color.black70
        val black08 = R.color.black08
        val grey = R.color.grey
        val blue = R.color.blue
        val redWCL = R.color.redWCL
        val lightGrey = R.color.lightGrey
        // Despite its plain name, this black is the main ink of the chat. It is used for message
        // text, dividers, delimiters, loaders, read status and the search bar text, so changing it
        // affects all of them.
        val color = R.color.blackWCL
        val white = R.color.white

        // drawables
        val downloadButtonTintResId = black70
        val arrowDown = R.drawable.ic_arrow_down
        // The status divider is an alias of the main black, not a separate color.
        val statusDivider = color

        // dimens
        val smallRadius = R.dimen.chat_small_radius
        val mediumRadius = R.dimen.chat_medium_radius
        val largeRadius = R.dimen.chat_large_radius

        // font
        val medium = "fonts/world_class_medium.otf"
        val ultraLight = "fonts/world_class_ultra_light.otf"
        val regularFont = "fonts/world_class_regular.otf"

        // booleans
        val shadowState = R.bool.alt_threads_chat_title_shadow_is_visible
        val statusBarState = R.bool.alt_threads_chat_is_light_status_bar

        val chatStyle = ChatStyle()
            .setDefaultFontBold(medium)
            .setDefaultFontLight(ultraLight)
            .setDefaultFontRegular(regularFont)
            .setScrollChatToEndIfUserTyping(false)

        val markdownConfig = MarkdownConfig()
        // The config is set up before it is handed to both the outgoing and the incoming setters,
        // which receive the same object.
        markdownConfig.isLinkUnderlined = true
        // The priority service avatar is set in both cases; it does not depend on
        // isPriorityService.
        chatStyle.defaultOperatorAvatar = R.drawable.ic_priority_service_unisex
        chatStyle.setChatSubtitleShowConsultOrgUnit(true)
            .showChatBackButton(true)
            .setCanShowSpecialistInfo(false)
            .setVisibleChatTitleShadow(shadowState)
            .setVoiceMessageEnabled(true)
            .setChatBodyIconsTint(R.color.blackWCL)
            .enableLinkPreview()
            .setVisibleChatSubtitle(R.bool.set_chat_subtitle_visibility)

            .also {
                // For example, isPriorityService = true gives the profile_priority_service title
                // and the medium font, while false gives edna_chat_title and the regular font.
                val titleRes = if (isPriorityService) {
                    R.string.profile_priority_service
                } else {
                    R.string.edna_chat_title
                }
                // The color and flag arguments are positional and several share a type, so
                // swapping two of them would still compile but would recolor different title
                // elements.
                it.setChatTitleStyle(
                    titleRes, // title
                    R.string.edna_chat_demo_operator_subtitle, // subtitle
                    white,
                    white,
                    color,
                    white,
                    statusBarState,
                    statusDivider,
                    black50,
                    true
                )
            }
            .setChatHighlightingColor(black08)
            .setChatBackgroundColor(lightGrey)
            .setScrollDownButtonIcon(arrowDown)
            .setRecordButtonBackgroundColor(R.color.white)
            .setDelimitersColors(color, color)
            .setToolbarTitleFont(
                if (isPriorityService) medium else regularFont
            )
            .setShowConsultSearching(true)
            .setConsultSearchingProgressColor(black70)
            .setSearchClearIconColor(black70) // search field clear icon color id
            .setSearchLoaderColorTint(black70) // loader before search result color id
            // outgoing
            .setOutgoingImageMask(imageMask)
            .setOutgoingBubbleMask(outgoingBubbleMask)
            .setOutgoingMessageBubbleColor(grey)
            .setOutgoingMessageTextColor(color)
            .setOutgoingImageTimeBackgroundColor(black50)
            .setOutgoingMessageTimeColor(black50)
            .setMessageSendingResources(null, black50)
            .setMessageSentResources(null, black50)
            .setMessageDeliveredResources(null, black50)
            .setMessageReadResources(null, color)
            .setMessageFailedResources(null, redWCL)
            .setOutgoingMessageLinkColor(blue) // outgoing message link color resId
            .setOutgoingMarkdownConfiguration(markdownConfig)
            .setOutgoingImageBordersSize(
                smallRadius,
                smallRadius,
                mediumRadius,
                smallRadius
            )
            .setOutgoingPadding(
                largeRadius,
                smallRadius,
                mediumRadius,
                smallRadius
            )
            // incoming
            .setIncomingImageMask(imageMask)
            .setIncomingBubbleMask(incomingBubbleMask)
            .setIncomingMessageBubbleColor(white)
            .setIncomingMessageTextColor(color)
            .setIncomingMessageLinkColor(blue)
            .setIncomingMessageTimeColor(black50)
            .setIncomingMarkdownConfiguration(markdownConfig)
            .setIncomingImageBordersSize(
                smallRadius,
                smallRadius,
                smallRadius,
                smallRadius
            )
            .setIngoingPadding(
                largeRadius,
                smallRadius,
                smallRadius,
                smallRadius
            )
            .setDownloadButtonTintResId(downloadButtonTintResId)

        // These settings are assigned as properties after the builder chain has finished, on the
        // same instance.
        chatStyle.apply {
            isToolbarTextCentered = true
            threadsRecordButtonIconColor = black70
            searchBarTextColor = color
            emptyStateProgressBarColorResId = color
            // Inside apply the parameter shadows the property of the same name, so this. is needed
            // to assign the property.
            this.chatErrorScreenButtonTintColorList = chatErrorScreenButtonTintColorList
            previewPlayPauseButtonColor = darkGrey
            incomingPlayPauseButtonColor = darkGrey
            outgoingPlayPauseButtonColor = darkGrey
            outgoingMessageLoaderColor = color
            incomingMessageLoaderColor = color
        }

        // This is the same instance that was configured in place above.
        return chatStyle
    }
}
