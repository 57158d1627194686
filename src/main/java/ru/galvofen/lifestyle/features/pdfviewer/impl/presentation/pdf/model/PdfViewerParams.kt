/*
 * Bundles a PDF url and title into one Parcelable value.
 */
package ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PdfViewerParams(
    val url: String,
    val title: String
) : Parcelable
