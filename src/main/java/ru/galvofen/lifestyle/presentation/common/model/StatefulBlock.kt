/*
 * Shared shape for a loadable block: loading flag, error, retry callback, content.
 */
package ru.galvofen.lifestyle.presentation.common.model

import android.os.Parcelable

interface StatefulBlock<out Content : Any?> : Parcelable {
    val isLoading: Boolean
    val error: Throwable?
    val onRetry: () -> Unit
    val content: Content?
}
