/*
 * Receives the bound gift whenever its gift row is clicked.
 */
package norbenor

import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageGiftUi

interface PackageGiftListener {
    fun onGiftClick(gift: PackageGiftUi)
}
