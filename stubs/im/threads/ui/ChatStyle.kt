// Stand-in for the Threads (edna) chat SDK (not served by Maven Central): the chat screen's look. It
// keeps every option set on it; the stand-in ChatActivity draws with the title, colours and fonts.
package im.threads.ui

import android.content.res.ColorStateList
import im.threads.business.markdown.MarkdownConfig

class ChatStyle {
    private val options = HashMap<String, List<Any?>>()

    /** The values last set by the option's setter, or null when it was never set. */
    fun option(name: String): List<Any?>? = options[name]

    /**
     * Unlike the SDK, whose setters store each value in a field of the style, every setter here
     * only records its arguments in options, so none of the var properties below changes through a
     * setter. A key is mostly the setter's name without "set", so setChatBackgroundColor is found
     * under option("chatBackgroundColor"); enableLinkPreview uses "linkPreview" and the markdown
     * setters use "outgoingMarkdown" and "incomingMarkdown". A second call replaces the whole
     * list.
     */
    private fun put(name: String, vararg values: Any?): ChatStyle = apply { options[name] = values.toList() }

    var defaultOperatorAvatar: Int = 0
    var isToolbarTextCentered: Boolean = false
    var threadsRecordButtonIconColor: Int = 0
    var searchBarTextColor: Int = 0
    var emptyStateProgressBarColorResId: Int = 0
    var chatErrorScreenButtonTintColorList: ColorStateList? = null
    var previewPlayPauseButtonColor: Int = 0
    var incomingPlayPauseButtonColor: Int = 0
    var outgoingPlayPauseButtonColor: Int = 0
    var outgoingMessageLoaderColor: Int = 0
    var incomingMessageLoaderColor: Int = 0

    fun setDefaultFontBold(path: String) = put("defaultFontBold", path)
    fun setDefaultFontLight(path: String) = put("defaultFontLight", path)
    fun setDefaultFontRegular(path: String) = put("defaultFontRegular", path)
    fun setScrollChatToEndIfUserTyping(value: Boolean) = put("scrollChatToEndIfUserTyping", value)
    fun setChatSubtitleShowConsultOrgUnit(value: Boolean) = put("chatSubtitleShowConsultOrgUnit", value)
    fun showChatBackButton(value: Boolean) = put("showChatBackButton", value)
    fun setCanShowSpecialistInfo(value: Boolean) = put("canShowSpecialistInfo", value)
    fun setVisibleChatTitleShadow(boolRes: Int) = put("visibleChatTitleShadow", boolRes)
    fun setVoiceMessageEnabled(value: Boolean) = put("voiceMessageEnabled", value)
    fun setChatBodyIconsTint(colorRes: Int) = put("chatBodyIconsTint", colorRes)
    fun enableLinkPreview() = put("linkPreview", true)
    fun setVisibleChatSubtitle(boolRes: Int) = put("visibleChatSubtitle", boolRes)
    fun setChatTitleStyle(
        titleRes: Int, subtitleRes: Int, toolbarColorRes: Int, contextMenuColorRes: Int,
        toolbarTextColorRes: Int, statusBarColorRes: Int, lightStatusBarBoolRes: Int,
        toolbarDividerColorRes: Int, toolbarHintTextColorRes: Int, isToolbarShadowVisible: Boolean,
    ) = put(
        "chatTitleStyle", titleRes, subtitleRes, toolbarColorRes, contextMenuColorRes, toolbarTextColorRes,
        statusBarColorRes, lightStatusBarBoolRes, toolbarDividerColorRes, toolbarHintTextColorRes, isToolbarShadowVisible,
    )
    fun setChatHighlightingColor(colorRes: Int) = put("chatHighlightingColor", colorRes)
    fun setChatBackgroundColor(colorRes: Int) = put("chatBackgroundColor", colorRes)
    fun setScrollDownButtonIcon(drawableRes: Int) = put("scrollDownButtonIcon", drawableRes)
    fun setRecordButtonBackgroundColor(colorRes: Int) = put("recordButtonBackgroundColor", colorRes)
    fun setDelimitersColors(first: Int, second: Int) = put("delimitersColors", first, second)
    fun setToolbarTitleFont(path: String) = put("toolbarTitleFont", path)
    fun setShowConsultSearching(value: Boolean) = put("showConsultSearching", value)
    fun setConsultSearchingProgressColor(colorRes: Int) = put("consultSearchingProgressColor", colorRes)
    fun setSearchClearIconColor(colorRes: Int) = put("searchClearIconColor", colorRes)
    fun setSearchLoaderColorTint(colorRes: Int) = put("searchLoaderColorTint", colorRes)
    fun setOutgoingImageMask(drawableRes: Int) = put("outgoingImageMask", drawableRes)
    fun setOutgoingBubbleMask(drawableRes: Int) = put("outgoingBubbleMask", drawableRes)
    fun setOutgoingMessageBubbleColor(colorRes: Int) = put("outgoingMessageBubbleColor", colorRes)
    fun setOutgoingMessageTextColor(colorRes: Int) = put("outgoingMessageTextColor", colorRes)
    fun setOutgoingImageTimeBackgroundColor(colorRes: Int) = put("outgoingImageTimeBackgroundColor", colorRes)
    fun setOutgoingMessageTimeColor(colorRes: Int) = put("outgoingMessageTimeColor", colorRes)
    fun setMessageSendingResources(drawableRes: Int?, colorRes: Int) = put("messageSendingResources", drawableRes, colorRes)
    fun setMessageSentResources(drawableRes: Int?, colorRes: Int) = put("messageSentResources", drawableRes, colorRes)
    fun setMessageDeliveredResources(drawableRes: Int?, colorRes: Int) = put("messageDeliveredResources", drawableRes, colorRes)
    fun setMessageReadResources(drawableRes: Int?, colorRes: Int) = put("messageReadResources", drawableRes, colorRes)
    fun setMessageFailedResources(drawableRes: Int?, colorRes: Int) = put("messageFailedResources", drawableRes, colorRes)
    fun setOutgoingMessageLinkColor(colorRes: Int) = put("outgoingMessageLinkColor", colorRes)
    fun setOutgoingMarkdownConfiguration(config: MarkdownConfig) = put("outgoingMarkdown", config)
    fun setOutgoingImageBordersSize(left: Int, top: Int, right: Int, bottom: Int) = put("outgoingImageBordersSize", left, top, right, bottom)
    fun setOutgoingPadding(left: Int, top: Int, right: Int, bottom: Int) = put("outgoingPadding", left, top, right, bottom)
    fun setIncomingImageMask(drawableRes: Int) = put("incomingImageMask", drawableRes)
    fun setIncomingBubbleMask(drawableRes: Int) = put("incomingBubbleMask", drawableRes)
    fun setIncomingMessageBubbleColor(colorRes: Int) = put("incomingMessageBubbleColor", colorRes)
    fun setIncomingMessageTextColor(colorRes: Int) = put("incomingMessageTextColor", colorRes)
    fun setIncomingMessageLinkColor(colorRes: Int) = put("incomingMessageLinkColor", colorRes)
    fun setIncomingMessageTimeColor(colorRes: Int) = put("incomingMessageTimeColor", colorRes)
    fun setIncomingMarkdownConfiguration(config: MarkdownConfig) = put("incomingMarkdown", config)
    fun setIncomingImageBordersSize(left: Int, top: Int, right: Int, bottom: Int) = put("incomingImageBordersSize", left, top, right, bottom)
    fun setIngoingPadding(left: Int, top: Int, right: Int, bottom: Int) = put("ingoingPadding", left, top, right, bottom)
    fun setDownloadButtonTintResId(colorRes: Int) = put("downloadButtonTintResId", colorRes)
}
