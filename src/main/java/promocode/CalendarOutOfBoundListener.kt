package promocode

import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment

/**
 * A tap outside the promocode form's calendar (the calendar has already hidden itself): the
 * birthday is validated, so an empty field gets its error. kind 0 is the promocode form, the only
 * one that passes it.
 */
class CalendarOutOfBoundListener(
    private val fragment: PromocodeSharingFormFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        fragment.validateBirthdayField()
    }
}
