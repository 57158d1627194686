/*
 * Stateless singleton ViewState used as ElraTroViewModel's initial state.
 */
package elratro

import events5.ViewState

object ElraTroDefaultState: ViewState
