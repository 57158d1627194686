// Stand-in for com.redmadrobot.extensions:lifecycle-livedata-ktx's Event (not served by Maven Central):
// the marker type of the one-off events that view models send to their screens.
package com.redmadrobot.extensions.lifecycle

interface Event
