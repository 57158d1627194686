/*
 * Supplies a HomeViewModel on demand, as a no-argument function that lazy initialization can call.
 */
package ru.galvofen.lifestyle.presentation.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import home.HomeFragmentViewModelFactory
import home.HomeViewModel

// Creates the HomeViewModel for the given fragment.
internal class HomeViewModelInitializer(
    private val fragment: Fragment,
    private val homeFragment: HomeFragment
) : Function0<Any?> {
    /**
     * Each call asks the provider scoped to fragment, which returns the instance it already stores
     * after the first creation.
     */
    override fun invoke(): Any =
        HomeFragmentViewModelFactory(homeFragment)
            .let { factory -> ViewModelProvider(fragment, factory)[HomeViewModel::class.java] }
}
