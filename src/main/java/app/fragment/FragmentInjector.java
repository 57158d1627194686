package app.fragment;

/**
 * The fragment component is cast to this when the success dialog of the sharing forms first
 * attaches; the dialog itself takes nothing from it.
 */
public interface FragmentInjector {
    void injectSuccessShareDialog(SuccessShareDialog dialog);
}
