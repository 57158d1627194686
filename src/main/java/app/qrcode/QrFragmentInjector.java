/*
 * Declares the inject call that QrBaseFragment makes on its component.
 */
package app.qrcode;

import ru.galvofen.lifestyle.features.forceupdate.impl.presentation.forceupdate.qrCode.QrFragment;

public interface QrFragmentInjector {
  void inject(QrFragment qrFragment);
}
