package ru.galvofen.lifestyle.presentation.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.presentation.common.model.StatefulBlock

/**
 * Личный счет. Данные для отображения.
 */
@Parcelize
data class StatefulAccountData(
    override val isLoading: Boolean = true,
    override val error: Throwable? = null,
    override val onRetry: () -> Unit = {},
    override val content: AccountDataUi? = null,
) : StatefulBlock<AccountDataUi>, Parcelable
