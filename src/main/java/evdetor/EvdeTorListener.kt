/*
 * Callback through which a list reports the direction the user tapped.
 */
package evdetor

import app.serviceset.ServiceSetDirection

interface EvdeTorListener {

    fun onItemSelected(item: ServiceSetDirection)
}
