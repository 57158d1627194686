package servicesetpayment;

/**
 * Implemented by the fragment component, which writes ServiceSetPaymentFragment's members.
 */
public interface ServiceSetPaymentFragmentInjector {
    void inject(ServiceSetPaymentFragment fragment);
}
