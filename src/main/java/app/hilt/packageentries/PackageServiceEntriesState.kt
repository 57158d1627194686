/*
 * Holds the immutable view state of the package service entries screen, built from the same three
 * values as its navigation arguments. Two states are equal only when packageService, canAppoint
 * and fromScreen are all equal.
 */
package app.hilt.packageentries

import events5.ViewState

import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceUi

class PackageServiceEntriesState(
    val packageService: PackageServiceUi,
    val canAppoint: Boolean,
    val fromScreen: AppointmentParentScreen,
) : ViewState {

    override fun equals(other: Any?): Boolean {
        // A same-reference check lets a state compare as equal to itself without reading any
        // field.
        if (this === other) return true

        if (other !is PackageServiceEntriesState) return false

        return this.packageService == other.packageService &&
            this.canAppoint == other.canAppoint &&
            this.fromScreen == other.fromScreen
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order, so states that are equal under equals get
        // equal hashes.
        return (packageService.hashCode() * 31 + canAppoint.hashCode()) * 31 + fromScreen.hashCode()
    }

    override fun toString(): String {
        return "PackageServiceEntriesState(" +
            "packageService=$packageService, " +
            "canAppoint=$canAppoint, " +
            "fromScreen=$fromScreen" +
            ")"
    }
}
