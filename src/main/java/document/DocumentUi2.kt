/*
 * Carries a document's name, creation and sign dates, and link as plain strings.
 */
package document

data class DocumentUi2(
  val documentName: String,
  val creationDate: String,
  val signDate: String,
  val documentLink: String
)
