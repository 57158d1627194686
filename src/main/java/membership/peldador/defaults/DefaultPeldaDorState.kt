package membership.peldador.defaults

import peldador.PeldaDorState

/**
 * Carries no data and adds nothing beyond the PeldaDorState type.
 */
class DefaultPeldaDorState: PeldaDorState
