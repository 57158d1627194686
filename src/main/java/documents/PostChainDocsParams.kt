/*
 * The input to postChainDocsFlow: an action string and an integer code.
 */
package documents

data class PostChainDocsParams(
    val action: String,
    val code: Int
)
