package app.chat

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * I2 support chat: the chat's style as the profile screen builds it; the title reads "Priority
 * service" for a priority-service client and the plain chat title otherwise, and its resources resolve.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatStyleFactoryTest {
    @Test
    fun titleFollowsPriorityService() {
        val context = RuntimeEnvironment.getApplication()
        val tint = ColorStateList.valueOf(Color.BLACK)

        val priority = ChatStyleFactory.createChatStyle(tint, true).option("chatTitleStyle")!!
        val plain = ChatStyleFactory.createChatStyle(tint, false).option("chatTitleStyle")!!

        assertEquals("Priority service", context.getString(priority[0] as Int))
        assertEquals("Support chat", context.getString(plain[0] as Int))
        assertEquals("Operator", context.getString(plain[1] as Int))
    }
}
