/*
 * Member injector for MaintenanceFragment; HiltMaintenanceFragment casts its generated component
 * to it.
 */
package app.maintenance2;

import ru.galvofen.lifestyle.features.maintenance.impl.presentation.maintance.MaintenanceFragment;

public interface MaintenanceFragmentInjector {

  void inject(MaintenanceFragment fragment);

}
