/*
 * A package of services at one club: its name, quantity, type and the entries it includes.
 */
package packageservice

import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceType

data class PackageService(
        val serviceEntries: List<PackageServiceEntry>,
        val name: String,
        val quantity: Int,
        val serviceType: PackageServiceType,
        val clubId: String,
        val clubName: String,
)
