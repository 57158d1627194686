/*
 * Injection contract HiltPaymentServicesFragment casts its component to, passing itself as
 * ServicePaymentBottomSheet2.
 */
package app.payment.base;

public interface PaymentServicesInjector {

    void injectServices(app.payment.base.ServicePaymentBottomSheet2 bottomSheet);
}
