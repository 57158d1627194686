/*
 * Supplies random Int request codes through one shared callable instance, keeping every value at
 * or above 65536.
 */
package app.requestcode

import kotlin.random.Random

class RequestCodeGenerator private constructor() : () -> Int {
    // yields values from 65536 up to Int.MAX_VALUE
    override fun invoke(): Int {
        return Random.nextInt(Int.MAX_VALUE - 65535) + 65536
    }

    companion object {
        val instance = RequestCodeGenerator()
    }
}
