/*
 * Small trainer card filled by bindTrainer, which sets the name and the text margins, shows the
 * next arrow only for clickable cards and attaches the optional click callback.
 */
package ru.galvofen.lifestyle.presentation.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.resources3.DrawableIds
import app.ui.extensions.loadImageWithDefaultTransform
import app.ui.transforms.AlignedCropTransform
import app.utils.DimensionUtils
import ru.galvofen.lifestyle.databinding.ViewTrainerCardSmallBinding

class TrainerSmallCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    val binding: ViewTrainerCardSmallBinding =
        ViewTrainerCardSmallBinding.inflate(LayoutInflater.from(context), this)

    @Px
    private val imageSize: Int = DimensionUtils.dp(64)

    /**
     * 0 dp, so the else branch removes any start margin from the name and speciality texts.
     */
    @Px
    private val textMarginStart: Int = DimensionUtils.dp(0)

    fun bindTrainer(trainerName: String, isClickable: Boolean, onClick: (() -> Unit)?) {
        with(binding) {
            this.trainerName.text = trainerName
            trainerImg.visibility = if ("".isNotEmpty()) View.VISIBLE else View.GONE

            if ("".isNotEmpty()) {
                trainerImg.loadImageWithDefaultTransform(
                    "",
                    placeholderResId = DrawableIds.ic_empty_trainer_square,
                    transformation = AlignedCropTransform(
                        imageSize,
                        imageSize,
                        AlignedCropTransform.ImageAlignment.TOP
                    )
                )
            } else {
                // Сдвигаем специальность тренера вместе с именем тренера в левую сторону
                trainerSpeciality.updateLayoutParams<ConstraintLayout.LayoutParams> { marginStart = textMarginStart }
                this.trainerName.updateLayoutParams<ConstraintLayout.LayoutParams> { marginStart = textMarginStart }
            }
            // The arrow and the clickable state follow the same flag.
            nextArrowImg.visibility = if (isClickable) View.VISIBLE else View.GONE
            // This resolves to the card itself, as the binding has no such method; a null onClick
            // makes taps do nothing.
            setOnClickListener { onClick?.invoke() }
            // Set after the listener because setOnClickListener makes a view clickable; otherwise
            // a false isClickable would be overridden.
            this@TrainerSmallCardView.isClickable = isClickable
        }
    }
}
