// Stand-in for the Threads (edna) chat SDK (not served by Maven Central): takes the chat's pushes. A push
// whose data has a text ("text", else "alert" or "message") adds an operator message (sender from
// "senderName") to the conversation kept by ThreadsLib.
package im.threads.ui

import im.threads.business.models.ConsultPhrase
import im.threads.ui.core.ThreadsLib

class ChatCenterPushMessageHelper {

    fun process(data: Map<String, String>) {
        val text = data["text"] ?: data["alert"] ?: data["message"] ?: return
        ThreadsLib.getInstance().add(ConsultPhrase(text, data["senderName"]))
    }

    fun setFcmToken(token: String?) {
        ThreadsLib.getInstance().fcmToken = token
    }
}
