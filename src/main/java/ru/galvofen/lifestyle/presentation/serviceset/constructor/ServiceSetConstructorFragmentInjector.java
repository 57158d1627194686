package ru.galvofen.lifestyle.presentation.serviceset.constructor;

/**
 * Implemented by the fragment component, which writes ServiceSetConstructorFragment's members.
 */
public interface ServiceSetConstructorFragmentInjector {
    void inject(ServiceSetConstructorFragment fragment);
}
