package paymenthistory.details;

/**
 * Implemented by the fragment component, which writes PaymentDetailsFragment's members; the fragment's Hilt base
 * casts its generated component to this type.
 */
public interface PaymentDetailsFragmentInjector {
    void inject(PaymentDetailsFragment fragment);
}
