package codec

import app.serialization3.D0_2
import app.serialization3.e_2
import ra.b_2

/**
 * Both methods pass the same e_2(D0_2.a) argument to the delegate.
 */
class StringListCodec(
    val delegate: b_2
) {

    fun splitValues(value: String): List<String> =
        delegate.e(e_2(D0_2.a), value)

    fun joinValues(value: List<String>): String =
        delegate.d(e_2(D0_2.a), value)

}
