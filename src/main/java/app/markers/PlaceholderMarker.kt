/*
 * Declares an empty class that implements Marker and adds no members.
 */
package app.markers

import markers.Marker

class PlaceholderMarker : Marker
