/*
 * Wraps an Android Context so it can serve as a ContextProvider.
 */
package app.navigation3

import android.content.Context

class ContextHolder(
    @JvmField val context: Context
) : ContextProvider
