/*
 * Receives dependencies for a ConfirmTorreRexFragment from the generated component.
 */
package app.appointment.reserve;

import ru.galvofen.lifestyle.presentation.appointment.confirmation.ConfirmTorreRexFragment;

public interface ConfirmTorreRexInjector {
  void injectConfirmTorreRex(ConfirmTorreRexFragment confirmpersonaltraining);
}
