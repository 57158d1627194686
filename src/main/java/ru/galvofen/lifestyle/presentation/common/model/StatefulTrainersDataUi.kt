/*
 * Block state whose content is a ListViewDataUi; defaults describe loading with no error, no
 * content and NoOpAction as the retry callback.
 */
package ru.galvofen.lifestyle.presentation.common.model

import app.util2.NoOpAction
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ListViewDataUi

@Parcelize
data class StatefulTrainersDataUi(
    override val isLoading: Boolean = true,
    override val error: Throwable? = null,
    override val onRetry: () -> Unit = NoOpAction,
    override val content: ListViewDataUi? = null,
) : StatefulBlock<ListViewDataUi?>
