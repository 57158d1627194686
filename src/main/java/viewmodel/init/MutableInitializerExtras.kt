package viewmodel.init

import viewmodel.init.a_2

/**
 * Extras containing information for dependency injection
 */
class MutableInitializerExtras internal constructor(
    initialExtras: a_2 = a_2.a_3,
) : a_2() {
    /**
     * Seeds this instance with every entry of initialExtras at construction.
     */
    init {
        a.putAll(initialExtras.a)
    }
}
