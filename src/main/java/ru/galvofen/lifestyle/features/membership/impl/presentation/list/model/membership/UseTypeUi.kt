/*
 * Gives each membership use type its title string resource; the two transfer types share one
 * title, and FOR_USE and TRANSFERED share another.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership

import app.resources3.StringIds as StringResources
import ui.TitleResourceHolder

enum class UseTypeUi(override val titleRes: Int) : TitleResourceHolder {
    FOR_USE(StringResources.membership_user_cards_title),
    FOR_TRANSFER(StringResources.membership_transfer_title),
    FOR_TRANSFER_GUEST(StringResources.membership_transfer_title),
    TRANSFERED(StringResources.membership_user_cards_title)
}
