/*
 * Wraps a single Country as a value with data-class equality.
 */
package phone.codes

import ru.galvofen.lifestyle.presentation.auth.phone.model.Country

data class PhoneCodeUi(val country: Country)
