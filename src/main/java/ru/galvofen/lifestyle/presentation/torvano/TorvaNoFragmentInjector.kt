package ru.galvofen.lifestyle.presentation.torvano

/**
 * Injects the unpaid services screen (MainComponent's inject(fragment: TorvaNoFragment));
 * telnomex.BaseFragment calls it once on attach.
 */
interface TorvaNoFragmentInjector {
    fun inject(fragment: TorvaNoFragment)
}
