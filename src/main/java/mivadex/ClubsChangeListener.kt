/*
 * Callback that receives the clubs chosen in the picker as an ArrayList.
 */
package mivadex

import clubitems.ClubItem

interface ClubsChangeListener {
    fun onClubsChanged(clubs: ArrayList<ClubItem>)
}
