package ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership

import resources.StringResources
import ui.TitleResourceHolder

/**
 * Each value supplies the string resource shown as its title.
 */
internal enum class UseTypeUi(override val titleRes: Int) : TitleResourceHolder {
    FOR_USE(StringResources.membership_user_cards_title),
    FOR_TRANSFER(StringResources.membership_transfer_title)
}
