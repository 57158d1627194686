/*
 * Rows for a list that mixes club entries with text section headers.
 */
package model

import app.club.ui.ClubUi

sealed class ListItem {

    data class Club(val value: ClubUi) : ListItem()

    data class Header(val title: String) : ListItem()
}
