/*
 * Member injector for SignTinkoffFormBottomSheet; HiltSignTinkoffFormBottomSheet casts its
 * generated component to it.
 */
package app.membership2;

import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.SignTinkoffFormBottomSheet;

public interface SignTinkoffFormInjector {

  void inject(SignTinkoffFormBottomSheet fragment);

}
