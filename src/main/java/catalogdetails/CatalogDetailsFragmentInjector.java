package catalogdetails;

/**
 * Implemented by the fragment component, which writes CatalogDetailsFragment's members.
 */
public interface CatalogDetailsFragmentInjector {
    void inject(CatalogDetailsFragment fragment);
}
