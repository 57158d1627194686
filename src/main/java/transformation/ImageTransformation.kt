package transformation

/**
 * The image transformation type of the image loaders: Glide's Transformation.
 */
typealias ImageTransformation<T> = com.bumptech.glide.load.Transformation<T>
