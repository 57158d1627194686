/*
 * Contract the component is cast to so HiltPaymentServiceSheet can inject itself.
 */
package app.payment.base;

import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet;

public interface PaymentServiceSheetInjector {

    void injectSheet(ServicePaymentBottomSheet sheet);
}
