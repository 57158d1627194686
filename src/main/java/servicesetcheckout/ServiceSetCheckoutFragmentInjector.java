package servicesetcheckout;

/**
 * Implemented by the fragment component, which writes ServiceSetCheckoutFragment's members.
 */
public interface ServiceSetCheckoutFragmentInjector {
    void inject(ServiceSetCheckoutFragment fragment);
}
