// Stand-in for the Threads (edna) chat SDK (not served by Maven Central): the chat's entry point. It
// keeps the client, the chosen styles and the conversation in memory: what the client sends and what
// arrives by push (ChatCenterPushMessageHelper), in order; the stand-in ChatActivity shows it.
package im.threads.ui.core

import im.threads.business.UserInfoBuilder
import im.threads.ui.ChatStyle
import java.util.concurrent.CopyOnWriteArrayList

class ThreadsLib private constructor() {
    var userInfo: UserInfoBuilder? = null
        private set
    var lightTheme: ChatStyle? = null
        private set
    var darkTheme: ChatStyle? = null
        private set
    var fcmToken: String? = null
        internal set

    /** The conversation, oldest first: UserPhrase and ConsultPhrase items. */
    val messages: MutableList<Any> = CopyOnWriteArrayList()
    internal val listeners: MutableList<() -> Unit> = CopyOnWriteArrayList()

    /** A different client starts an empty conversation; the same client keeps it. */
    fun initUser(userInfo: UserInfoBuilder, forceRegistration: Boolean) {
        if (this.userInfo?.clientId != userInfo.clientId) messages.clear()
        this.userInfo = userInfo
        changed()
    }

    fun applyLightTheme(style: ChatStyle) {
        lightTheme = style
    }

    fun applyDarkTheme(style: ChatStyle) {
        darkTheme = style
    }

    internal fun add(message: Any) {
        messages.add(message)
        changed()
    }

    private fun changed() = listeners.forEach { it() }

    companion object {
        private var instance: ThreadsLib? = null

        @JvmStatic
        val isInitialized: Boolean
            get() = synchronized(this) { instance != null }

        @JvmStatic
        fun getInstance(): ThreadsLib = synchronized(this) { instance ?: ThreadsLib().also { instance = it } }
    }
}
