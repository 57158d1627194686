/*
 * Maps a story to its copy with visibility set to true.
 */
package app.injection

import app.story2.StoryUi
import app.story2.mapping.withVisibility

internal val SHOW_UI = { it: StoryUi -> it.withVisibility(true) }
