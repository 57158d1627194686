package broadcast

import events5.ViewState
import ru.galvofen.lifestyle.features.broadcast.api.presentation.navigation.model.OnlineBroadcastItem
import ui.base.StatefulViewModel

/**
 * Opens a class's online broadcast: one directly, several through the chooser
 * (BroadcastNavigatorImpl).
 */
interface BroadcastNavigator {
    fun openBroadcast(
        broadcasts: ArrayList<OnlineBroadcastItem>,
        viewModel: StatefulViewModel<ViewState>
    )
}
