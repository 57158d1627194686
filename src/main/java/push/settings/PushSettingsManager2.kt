package push.settings

import com.elvevan.android.push_lite.event.EventHandler
import com.elvevan.android.push_lite.event.SettingsManager

/**
 * The push_x settings manager: push messages go to [listener] (the app's handler, set at
 * registration); until one is set, to the push library's own handler, which shows the notification.
 */
class PushSettingsManager2 : SettingsManager {
    lateinit var store: PushSettingsStore

    var listener: EventHandler? = null

    /** The settings the receiver updates (the stored device id). */
    val storage: PushSettingsStore get() = store

    fun pushSettings(): PushSettingsManager2 = this

    private val defaultHandler by lazy { EventHandler(store.context) }

    override val libEventHandler: EventHandler
        get() = listener ?: defaultHandler
}
