package app.chat

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import im.threads.business.models.ConsultPhrase
import im.threads.ui.core.ThreadsLib
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.presentation.chat.CustomFcmPushService

/**
 * Support chat: the chat's style as the profile screen builds it (the title reads "Priority
 * service" for a priority-service client, the plain chat title otherwise), and a chat push handed
 * to the app's FCM service lands in the chat's conversation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatStyleFactoryTest {
    @Test
    fun titleFollowsPriorityServiceAndChatPushReachesTheChat() {
        val context = RuntimeEnvironment.getApplication()
        val tint = ColorStateList.valueOf(Color.BLACK)

        val priority = ChatStyleFactory.createChatStyle(tint, true).option("chatTitleStyle")!!
        val plain = ChatStyleFactory.createChatStyle(tint, false).option("chatTitleStyle")!!
        assertEquals("Priority service", context.getString(priority[0] as Int))
        assertEquals("Support chat", context.getString(plain[0] as Int))
        assertEquals("Operator", context.getString(plain[1] as Int))

        val service = Robolectric.buildService(CustomFcmPushService::class.java).get()
        val before = ThreadsLib.getInstance().messages.size
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("text", "Your trainer has answered")
            putString("senderName", "Anna")
        }))
        val last = ThreadsLib.getInstance().messages.drop(before).single() as ConsultPhrase
        assertEquals("Your trainer has answered", last.text)
        assertEquals("Anna", last.consultName)
    }
}
