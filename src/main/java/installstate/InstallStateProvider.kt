package installstate

import app.update2.AppVersion
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Publishes the last install status that the store reported (InstallStatusReceiver writes it);
 * null until the first report.
 */
class InstallStateProvider {
    val flow = MutableStateFlow<AppVersion?>(null)
}
