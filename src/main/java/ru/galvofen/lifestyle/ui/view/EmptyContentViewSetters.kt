package ru.galvofen.lifestyle.ui.view

/** Setter forms of EmptyContentView's texts, as the screens call them. */
fun EmptyContentView.setTitleRes(res: Int) {
    titleRes = res
}

fun EmptyContentView.setTitleText(text: String) {
    titleText = text
}

fun EmptyContentView.setDescriptionRes(res: Int) {
    descriptionRes = res
}

fun EmptyContentView.setDescriptionText(text: String) {
    descriptionText = text
}
