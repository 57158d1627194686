/*
 * Contract for turning an IxroNia type and a first-start flag into a navigation event for that
 * destination.
 */
package ixronia.navigation

import events5.NavigationEvent
import ru.galvofen.lifestyle.features.ixronia.api.presentation.navigation.params.IxroNiaType

interface IxroNiaRouter {
    fun createDestination(
        ixroNiaType: IxroNiaType,
        isFirstStart: Boolean,
    ): NavigationEvent.NavigateToDestination
}
