package n4

import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.model.PhoneCodeData

/**
 * The countries whose dialling codes the membership contact form offers: the same countries and
 * order as the phone screen's list (paging.PhoneCodes), each with its name and the mask of its
 * national number.
 */
object CountryDataFactory {

    /**
     * Builds a new list on every call.
     */
    @JvmStatic
    fun getAllCountries(): List<PhoneCodeData> = listOf(
        PhoneCodeData("+7", "Russia", "(###) ###-##-##"),
        PhoneCodeData("+995", "Georgia", "(###) ###-###"),
        PhoneCodeData("+44", "England", "#### ######"),
        PhoneCodeData("+1", "USA", "(###) ###-####"),
        PhoneCodeData("+61", "Australia", "### ### ###"),
        PhoneCodeData("+380", "Ukraine", "(##) ###-##-##"),
        PhoneCodeData("+49", "Germany", "#### #######"),
        PhoneCodeData("+375", "Belarus", "(##) ###-##-##"),
        PhoneCodeData("+998", "Uzbekistan", "(##) ###-##-##"),
        PhoneCodeData("+43", "Austria", "### #######"),
        PhoneCodeData("+33", "France", "# ## ## ## ##"),
        PhoneCodeData("+994", "Azerbaijan", "(##) ###-##-##"),
        PhoneCodeData("+358", "Finland", "## ### ####"),
        PhoneCodeData("+32", "Belgium", "### ## ## ##"),
        PhoneCodeData("+90", "Turkey", "(###) ###-##-##"),
        PhoneCodeData("+996", "Kyrgyzstan", "(###) ###-###")
    )
}
