package injection

import android.content.Context
import app.auth3.AuthController
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import push.settings.PushSettingsManager2
import push.xstore.EncryptedSubscriberStore

/**
 * What the push_x broadcast receiver takes from the push_x component and the push library.
 */
interface ReceiverComponent {
    fun preferenceXStore(): EncryptedSubscriberStore
    fun pushSettingsManager(): PushSettingsManager2
    fun authController(): AuthController
    fun context(): Context
    fun assetHashProvider(): ImageDownloaderRepo
    fun eventManager(): EventManager
}
