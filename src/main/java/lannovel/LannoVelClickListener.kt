package lannovel

/**
 * Implemented by the fragment that hosts a services screen (two levels up) to open the club
 * picker when the screen's club name is tapped.
 */
interface LannoVelClickListener {
    fun onLannoVelClick()
}
