package mivadex

/**
 * What the user must do before the club picker can apply: choose at least one club.
 */
enum class MivaDexAction {
    CHOOSE_CLUB
}
