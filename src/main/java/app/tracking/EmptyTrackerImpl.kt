/*
 * Implements Tracker with an empty body, adding no members of its own.
 */
package app.tracking

import trackers.Tracker

class EmptyTrackerImpl : Tracker {
}
