package ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership

/**
 * The promocode's use type as the memberships list shows it (the domain's PromocodeUseType).
 */
enum class PromocodeUseTypeUi {
    NONE,
    FOR_USE,
    FOR_TRANSFER
}
