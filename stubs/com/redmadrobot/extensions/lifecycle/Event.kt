// Stand-in for the marker interface Event of redmadrobot's lifecycle extensions (not served by
// Maven Central): one-shot events that a view model sends to its screen.
package com.redmadrobot.extensions.lifecycle

interface Event
