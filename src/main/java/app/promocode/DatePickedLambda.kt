/*
 * Receives a picked date as three loosely typed values and writes it, formatted, into the birthday
 * field of one of two forms. A kind of 0 uses the promocode sharing binding and its view model's
 * birthday formatter. Any other kind uses the PeldaDor form and its view model's day-month-year
 * formatter.
 */
package app.promocode

import androidx.viewbinding.ViewBinding
import androidx.fragment.app.Fragment
import app.ui.binding2.MembershipPeldaDorFormBinding
import app.ui.binding2.PromocodeSharingFormBinding
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment

class DatePickedLambda(
    private val holder: ViewBinding,
    private val host: Fragment,
    private val kind: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        // Each argument must be a Number, in the order year, month, day; null or any other type
        // throws on the cast.
        val year = (p1 as Number).toInt()
        val month = (p2 as Number).toInt()
        val day = (p3 as Number).toInt()

        when (kind) {
            0 -> {
                val birthdayEditText = (holder as PromocodeSharingFormBinding).birthdayEditText
                val viewModel = (host as PromocodeSharingFormFragment).viewModel
                // AppDateTime.utcDate builds the date in UTC from the values exactly as received,
                // with no offset applied to the month here.
                birthdayEditText.setText(
                    viewModel.birthdayInputFormatter.format(
                        AppDateTime.utcDate(year, month, day)
                    )
                )
            }

            else -> {
                val birthdayEditText = (holder as MembershipPeldaDorFormBinding).birthdayEditText
                val viewModel = (host as PeldaDorFormFragment).viewModel
                birthdayEditText.setText(
                    viewModel.dayMonthYearFormatter.format(
                        AppDateTime.utcDate(year, month, day)
                    )
                )
            }
        }
    }
}
