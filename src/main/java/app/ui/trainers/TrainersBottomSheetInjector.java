/*
 * Injection entry point that the object returned by generatedComponent() is cast to for a
 * TrainersBottomSheet.
 */
package app.ui.trainers;

import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.TrainersBottomSheet;

public interface TrainersBottomSheetInjector {
    void injectTrainersBottomSheet(TrainersBottomSheet fragment);
}
