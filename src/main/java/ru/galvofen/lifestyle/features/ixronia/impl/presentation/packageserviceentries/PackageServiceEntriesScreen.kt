/*
 * Holds the state for the package service entries screen and turns a tapped entry into a global
 * catalog navigation event. The three assisted values, supplied through Factory, build the initial
 * state. onEntryClick later reads the club, the appointment flag and the origin screen back from
 * that state, not from the constructor fields.
 */
package ru.galvofen.lifestyle.features.ixronia.impl.presentation.packageserviceentries

import analytics.AnalyticsSender
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.hilt.packageentries.PackageServiceEntriesState
import app.navigation2.GlobalNavigation
import app.navigation2.GlobalNavigationEvent
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceEntryUi
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceUi
import ui.base.StatefulViewModel

class PackageServiceEntriesScreen @AssistedInject constructor(
    // Assisted
    @Assisted
    private val packageService: PackageServiceUi,
    @Assisted
    private val isPremium: Boolean,
    @Assisted
    private val parentScreen: AppointmentParentScreen,
    // Inject
    private val analyticsSender: AnalyticsSender,
    private val globalNavigation: GlobalNavigation,
) : StatefulViewModel<PackageServiceEntriesState>() {

    override fun getAnalytics(): AnalyticsSender = analyticsSender

    override fun createInitialState(): PackageServiceEntriesState =
        PackageServiceEntriesState(packageService, isPremium, parentScreen)

    fun onEntryClick(entry: PackageServiceEntryUi) {
        // Only the tapped entry's uid is sent, wrapped as a one-element list.
        val serviceIds = listOf(entry.uid)
        val data = state.packageService
        val clubId = data.clubId
        val canAppoint = state.canAppoint
        // Only the screen's deep-link name (value) of fromScreen is forwarded.
        val fromScreen = state.fromScreen.value
        val name = entry.name
        // The service category is fixed to "fitness" for every entry.
        val direction =
            GlobalNavigationEvent.CatalogEvent.Service(
                serviceIds,
                clubId,
                "fitness",
                name,
                canAppoint,
                fromScreen
            )

        // Posting hands navigation to GlobalNavigation; this method changes no state of its own.
        globalNavigation.postEvent(direction)
    }

    @AssistedFactory
    interface Factory {

        /**
         * The parameter order differs from the constructor. Dagger pairs assisted parameters by
         * type, so the three types must stay distinct.
         */
        fun create(
            parentScreen: AppointmentParentScreen,
            @Assisted
            packageService: PackageServiceUi,
            @Assisted
            isPremium: Boolean
        ): PackageServiceEntriesScreen
    }
}
