/*
 * Holds the string names that the schedule filters screen sends as analytics events, covering
 * time-of-day, payment-type and age chips as well as reset, apply and the services and trainers
 * buttons.
 */
package ru.galvofen.lifestyle.presentation.schedule.filters

/**
 * Analytics event names of the schedule filters screen (sent through NavigationRouter.navigate),
 * named like the screen's literal ones ("FilterScheduleScreen", "FilterByAgeButtonSelected").
 */
object AppScreens {
    const val FILTER_SCHEDULE_CLOSE_BUTTON_SELECTED = "FilterScheduleCloseButtonSelected"
    const val FILTER_SCHEDULE_CLEAR_CHIP = "FilterScheduleClearChip"
    const val FILTER_SCHEDULE_MULTIPLE_CHIPS = "FilterScheduleMultipleChips"
    /**
     * These three constants are named in a different style from the rest. Callers use the names as
     * they stand, and FilterScheduleumAfternoon holds "FilterScheduleAfternoon".
     */
    const val FilterScheduleMorning = "FilterScheduleMorning"
    const val FilterScheduleumAfternoon = "FilterScheduleAfternoon"
    const val FilterScheduleEvening = "FilterScheduleEvening"
    /**
     * The payment-type filter group; its limited and multiple-chip values drop the "Schedule" word
     * that the others carry.
     */
    const val FILTER_SCHEDULE_PAYMENT_TYPES_CLEAR = "FilterSchedulePaymentTypesClear"
    const val FILTER_SCHEDULE_PAYMENT_TYPES_FREE = "FilterSchedulePaymentTypesFree"
    const val FILTER_SCHEDULE_PAYMENT_TYPES_PRIORITY = "FilterSchedulePaymentTypesPriority"
    const val FILTER_PAYMENT_TYPES_LIMITED = "FilterPaymentTypesLimited"
    const val FILTER_PAYMENT_TYPES_MULTIPLE_CHIPS = "FilterPaymentTypesMultipleChips"
    /**
     * The age filter group: clear plus one value per age chip.
     */
    const val FILTER_BY_AGE_CLEAR = "FilterByAgeClear"
    const val FILTER_BY_AGE_ADULT_CHIP = "FilterByAgeAdultChip"
    const val FILTER_BY_AGE_CHILDREN_CHIP = "FilterByAgeChildrenChip"
    const val FILTER_BY_AGE_BABY_CHIP = "FilterByAgeBabyChip"
    /**
     * Reset and apply act on the whole filter screen, not on a single chip.
     */
    const val FILTER_RESET_BUTTON_CLICK = "FilterResetButtonClick"
    const val FILTER_SCHEDULE_APPLY_CLICKED = "FilterScheduleApplyClicked"
    const val FILTER_SERVICES_BUTTON = "FilterServicesButton"
    const val FILTER_TRAINERS_BUTTON = "FilterTrainersButton"
    const val FILTERS_SCREEN_CHANGE_TRAINERS = "FiltersScreenChangeTrainers"
    const val FILTERS_SCREEN_CHANGE_SERVICES = "FiltersScreenChangeServices"
}
