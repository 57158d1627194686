package ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia

/**
 * Injects the starter package screen (MainComponent's inject(fragment: IxroNiaFragment));
 * app.ixronia.IxroNiaBaseFragment calls it once on attach.
 */
interface IxroNiaFragmentInjector {
    fun inject(fragment: IxroNiaFragment)
}
