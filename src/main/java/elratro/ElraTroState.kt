package elratro

import events5.ViewState

/**
 * The state of the gift details screen: ElraTroViewModel keeps a plain ViewState (ElraTroDefaultState).
 */
typealias ElraTroState = ViewState
