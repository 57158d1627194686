package ru.galvofen.lifestyle.presentation.serviceset.model

/**
 * Kind of service set as the screens show it. [value] is the backend's serviceSetType, also the
 * [code] and [analyticsName] that analytics send; [title] names the kind.
 */
enum class ServiceSetTypeUi(val value: String, val title: String) {
    USER_PACKAGE("userPackage", "Packages"),
    CLIP_CARD("clipCard", "Clip cards");

    val code: String
        get() = value

    val analyticsName: String
        get() = value
}
