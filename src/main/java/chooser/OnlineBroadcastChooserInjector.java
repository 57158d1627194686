package chooser;

import ru.galvofen.lifestyle.features.broadcast.impl.presentation.chooser.OnlineBroadcastChooserBottomSheet;

/**
 * Implemented by the fragment component; BaseChooserBottomSheet.onAttach calls it once per sheet.
 */
public interface OnlineBroadcastChooserInjector {
    void inject(OnlineBroadcastChooserBottomSheet sheet);
}
