package ru.galvofen.lifestyle.presentation.serviceset.details;

/**
 * Implemented by the fragment component, which writes ServiceSetDetailsFragment's members; the fragment's Hilt base
 * casts its generated component to this type.
 */
public interface ServiceSetDetailsFragmentInjector {
    void inject(ServiceSetDetailsFragment fragment);
}
