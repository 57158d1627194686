package app.ui.extensions

import ru.galvofen.lifestyle.core.presentation.extensions.TransformationCropType

/**
 * How an image is cropped before it is shown: the default crop, a fill, a custom crop, or a crop
 * to a given size anchored at the top, centre or bottom.
 */
sealed class CropSpec {
    object DefaultCrop : CropSpec()

    object FillCrop : CropSpec()

    class CustomCrop : CropSpec()

    data class SizedCrop(val width: Int, val height: Int, val cropType: TransformationCropType) : CropSpec()
}
