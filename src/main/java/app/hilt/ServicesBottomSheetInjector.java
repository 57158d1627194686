/*
 * Lets the generated component inject dependencies into a ServicesBottomSheet.
 */
package app.hilt;

import ru.galvofen.lifestyle.features.booking.impl.presentation.service.ServicesBottomSheet;

public interface ServicesBottomSheetInjector {

    void injectServicesBottomSheet(ServicesBottomSheet bottomSheet);
}
