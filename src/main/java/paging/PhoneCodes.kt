/*
 * Supplies the fixed list of dialling codes, each paired with the string id of its country name,
 * for the phone-code screen to offer.
 */
package paging

import app.resources3.StringIds
import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeData

/**
 * The countries' dialling codes that the phone screen offers (from [CommonUtils2], which also holds
 * unrelated library code and is not in the build yet).
 */
object PhoneCodes {

    @JvmStatic
    fun getPhoneCodes(): List<PhoneCodeData> = listOf(
        PhoneCodeData("+7", StringIds.phone_code_russia),
        PhoneCodeData("+995", StringIds.phone_code_georgia),
        PhoneCodeData("+44", StringIds.phone_code_england),
        PhoneCodeData("+1", StringIds.phone_code_usa),
        PhoneCodeData("+61", StringIds.phone_code_australia),
        PhoneCodeData("+380", StringIds.phone_code_ukraine),
        PhoneCodeData("+49", StringIds.phone_code_germany),
        PhoneCodeData("+375", StringIds.phone_code_belarus),
        PhoneCodeData("+998", StringIds.phone_code_uzbekistan),
        PhoneCodeData("+43", StringIds.phone_code_austria),
        PhoneCodeData("+33", StringIds.phone_code_france),
        PhoneCodeData("+994", StringIds.phone_code_azerbaijan),
        PhoneCodeData("+358", StringIds.phone_code_finland),
        PhoneCodeData("+32", StringIds.phone_code_belgium),
        PhoneCodeData("+90", StringIds.phone_code_turkey),
        PhoneCodeData("+996", StringIds.phone_code_kyrgyzstan)
    )
}
