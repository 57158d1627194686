/*
 * Carries one document's name, creation date, sign date and link, all as text.
 */
package documents2

data class DocumentData(
    val documentName: String,
    val creationDate: String,
    val signDate: String,
    val documentLink: String,
)
