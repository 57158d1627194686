/*
 * Declares the single call through which the fragment's component fills in the bottom sheet's
 * dependencies, invoked from its base class's onAttach.
 */
package app.hilt.cancellation;

import ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationBottomSheet;

/**
 * Injects dependencies into {@link TrainingCancellationBottomSheet}.
 */

public interface TrainingCancellationInjector {
  void injectTrainingCancellationBottomSheet(TrainingCancellationBottomSheet injectedFragment);
}
