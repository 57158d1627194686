/*
 * Immutable screen state with a loading flag, the clubs, and services and gifts each kept as a
 * full list plus a displayed subset; updates replace it through copy.
 */
package app.ixronia

import starter.IxroNiaClubUi
import events5.ViewState
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageGiftUi
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceUi

data class IxroNiaState(
    val isLoading: Boolean,
    val availableClubs: List<IxroNiaClubUi>,
    val displayedServices: List<PackageServiceUi>,
    val allServices: List<PackageServiceUi>,
    val displayedGifts: List<PackageGiftUi>,
    val allGifts: List<PackageGiftUi>
) : ViewState
