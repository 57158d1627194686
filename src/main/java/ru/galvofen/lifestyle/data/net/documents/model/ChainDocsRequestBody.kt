package ru.galvofen.lifestyle.data.net.documents.model

import kotlinx.serialization.Serializable

/**
 * The body of POST chaindocs: what the user did with the chain's documents (action) and the chain code.
 */
@Serializable
data class ChainDocsRequestBody(
    val action: String,
    val code: Int
)
