/*
 * One function object serves two callbacks. Its constructor picks a variant tag and stores three
 * inputs as untyped fields, and invoke casts them back by that tag. The casts only hold when
 * invoke gets a PhoneState for variant 0 and a CalendarMonthData for variant 1.
 */
package app.hilt.phoneauth

import calendar.CalendarMonthData
import app.lifecycle.AndroidCompat
import phone.codes.PhoneCodeUi
import app.resources3.Colors
import ru.galvofen.lifestyle.databinding.FragmentUserActivityHistoryBinding
import ru.galvofen.lifestyle.presentation.auth.city.model.CityDataUi
import ru.galvofen.lifestyle.presentation.auth.phone.model.Country
import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeData
import ru.galvofen.lifestyle.presentation.useractivity.history.UserActivityHistoryFragment

// Две лямбды в одном классе: вариант 0 обновляет PhoneState выбранным городом,
// вариант 1 обновляет заголовок и стрелки календаря при смене месяца
class StateAndCalendarLambda private constructor(
    private val variant: Int,
    private val primary: Any,
    private val secondary: Any,
    private val tertiary: Any
) : (Any?) -> Any? {

    /**
     * Variant 0 keeps the phone codes in primary, the chosen city in secondary and the city list
     * in tertiary.
     */
    constructor(phoneCodes: List<PhoneCodeData>, city: CityDataUi, cities: List<CityDataUi>) :
        this(0, phoneCodes, city, cities)

    /**
     * Variant 1 stores the binding in secondary and the month names in tertiary, the reverse of
     * the parameter order; invoke reads them that way.
     */
    constructor(
        fragment: UserActivityHistoryFragment,
        monthNames: Array<String>,
        binding: FragmentUserActivityHistoryBinding
    ) : this(1, fragment, binding, monthNames)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                val state = arg as PhoneState
                val phoneCodes = primary as List<PhoneCodeData>
                val city = secondary as CityDataUi
                // Код телефона страны города, иначе первый из списка
                val phoneCodeData = phoneCodes.firstOrNull { it.phoneCode == city.countryCode.code } ?: phoneCodes[0]
                // phoneCodes must not be empty, since the fallback above reads index 0. The
                // country is the first Country value whose code equals the city's country code,
                // and with no match RUSSIA is used below.
                var country: Country? = null
                for (candidate in Country.values()) {
                    if (candidate.code == city.countryCode.code) {
                        country = candidate
                        break
                    }
                }
                // The returned copy replaces phone code, city, phone code data and city list,
                // while isLoading and phoneNumber carry over.
                return state.copy(
                    phoneCodeUi = PhoneCodeUi(country ?: Country.RUSSIA),
                    selectedCityData = city,
                    phoneCodeData = phoneCodeData,
                    citiesData = tertiary as List<CityDataUi>
                )
            }
            else -> {
                val month = arg as CalendarMonthData
                val fragment = primary as UserActivityHistoryFragment
                val yearMonth = month.yearMonth
                fragment.selectedMonth = yearMonth
                // monthValue runs from 1 to 12, so March reads index 2; the array needs twelve
                // names in calendar order.
                val monthTitle = (tertiary as Array<String>)[yearMonth.monthValue - 1]
                val binding = secondary as FragmentUserActivityHistoryBinding
                binding.calendarMonthTitle.text = monthTitle + " " + yearMonth.year
                fragment.updateYear(yearMonth.year)
                // Стрелка к недоступному месяцу окрашивается в black50
                if (yearMonth == fragment.endMonth) {
                    // When startMonth equals endMonth, this end-month branch wins, so only the
                    // right arrow is dimmed.
                    binding.calendarArrowLeft.imageTintList =
                        AndroidCompat.getColorStateList(fragment.requireContext(), Colors.blackWCL)
                    binding.calendarArrowRight.imageTintList =
                        AndroidCompat.getColorStateList(fragment.requireContext(), Colors.black50)
                } else if (yearMonth == fragment.startMonth) {
                    binding.calendarArrowLeft.imageTintList =
                        AndroidCompat.getColorStateList(fragment.requireContext(), Colors.black50)
                    binding.calendarArrowRight.imageTintList =
                        AndroidCompat.getColorStateList(fragment.requireContext(), Colors.blackWCL)
                } else {
                    binding.calendarArrowLeft.imageTintList =
                        AndroidCompat.getColorStateList(fragment.requireContext(), Colors.blackWCL)
                    binding.calendarArrowRight.imageTintList =
                        AndroidCompat.getColorStateList(fragment.requireContext(), Colors.blackWCL)
                }
                // Variant 1 works by side effects on the fragment and binding, and callers get
                // Unit.
                return Unit
            }
        }
    }
}
