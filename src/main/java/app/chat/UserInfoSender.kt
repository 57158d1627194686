/*
 * Pushes the user's profile to the Threads chat library. It joins the name parts, serializes the
 * phone number into ChatUserData JSON as client data, and registers the user through initUser with
 * the app marker. When the library is not initialized, the call does nothing.
 */
package app.chat

import app.user.model.UserProfile
import im.threads.business.UserInfoBuilder
import im.threads.ui.core.ThreadsLib
import kotlinx.serialization.json.Json
import ru.galvofen.lifestyle.data.net.chat.ChatUserData
import userinfo.UserInfoUpdater

private const val APP_MARKER = "app-marker-placeholder"

class UserInfoSender(private val serializer: Json) : UserInfoUpdater<UserProfile> {

    override suspend fun updateUserInfo(userProfile: UserProfile) {
        if (ThreadsLib.isInitialized) {
            val userNameStringBuilder = StringBuilder().append(userProfile.firstName)
            // A space follows a name part only when that part is not blank; for example, Ann, a
            // blank second name and Lee give "Ann Lee".
            if (!userProfile.firstName.isBlank()) userNameStringBuilder.append(" ")
            userNameStringBuilder.append(userProfile.secondName)
            if (!userProfile.secondName.isBlank()) userNameStringBuilder.append(" ")
            userNameStringBuilder.append(userProfile.lastName)
            val userName = userNameStringBuilder.toString()
            val clientData = serializer.encodeToString(ChatUserData.serializer(), ChatUserData(userProfile.phone))
            val userInfo =
                UserInfoBuilder(userProfile.uid)
                    .setUserName(userName)
                    .setClientData(clientData)
                    .setAppMarker(APP_MARKER)
            ThreadsLib.getInstance().initUser(userInfo, false)
        }
    }
}
