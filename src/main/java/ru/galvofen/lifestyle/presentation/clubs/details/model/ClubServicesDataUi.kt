/*
 * Parcelable state for a club's services grid: a loading flag, an error, a retry callback and
 * optional grid content.
 */
package ru.galvofen.lifestyle.presentation.clubs.details.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridDataUi
import ru.galvofen.lifestyle.presentation.common.model.StatefulBlock

@Parcelize
data class ClubServicesDataUi(
    override val isLoading: Boolean,
    override val error: Throwable?,
    override val onRetry: () -> Unit,
    override val content: ClubGridDataUi?
) : StatefulBlock<ClubGridDataUi?>, Parcelable {
    /**
     * Initial state: loading, with no error and no content, so only the retry callback is needed.
     */
    constructor(
        onRetry: () -> Unit
    ) : this(isLoading = true, error = null, onRetry = onRetry, content = null)
}
