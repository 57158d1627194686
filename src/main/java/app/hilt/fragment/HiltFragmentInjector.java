/*
 * Declares the injection entry point that HiltFragment calls on its component.
 */
package app.hilt.fragment;

public interface HiltFragmentInjector {

    void inject2(MessageFragment hiltFragment);
}
