package ru.galvofen.lifestyle.presentation.serviceset.operations;

/**
 * Implemented by the fragment component, which writes ServiceSetSyviDorFragment's members; the fragment's Hilt base
 * casts its generated component to this type.
 */
public interface ServiceSetSyviDorFragmentInjector {
    void inject(ServiceSetSyviDorFragment fragment);
}
