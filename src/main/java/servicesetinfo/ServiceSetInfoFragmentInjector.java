package servicesetinfo;

/**
 * Implemented by the fragment component, which writes ServiceSetInfoFragment's members.
 */
public interface ServiceSetInfoFragmentInjector {
    void inject(ServiceSetInfoFragment fragment);
}
