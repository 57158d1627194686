package ru.galvofen.lifestyle.presentation.documents.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One of the chain's common documents. The document list shows [doctype] as its [nameRef] and
 * [title] as its [name].
 */
@Parcelize
data class ChainDocsDataUi(
    val url: String,
    val doctype: String,
    val title: String,
    val read: Boolean,
) : Parcelable {
    val nameRef: String
        get() = doctype

    val name: String
        get() = title

    /** The title, under the name the documents screen checks. */
    val documentName: String
        get() = title
}
