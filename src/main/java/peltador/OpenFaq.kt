/*
 * A NamedParams singleton named "OpenFAQ", carrying an empty parameter map.
 */
package peltador

import app.common.params.NamedParams

object OpenFaq : NamedParams("OpenFAQ", emptyMap())
