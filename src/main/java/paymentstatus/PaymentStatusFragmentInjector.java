package paymentstatus;

/**
 * Implemented by the fragment component, which writes PaymentStatusFragment's members.
 */
public interface PaymentStatusFragmentInjector {
    void inject(PaymentStatusFragment fragment);
}
