/*
 * A NamedParams singleton named "HelpScreen", carrying an empty parameter map.
 */
package peltador

import app.common.params.NamedParams

object HelpScreen : NamedParams("HelpScreen", emptyMap())
