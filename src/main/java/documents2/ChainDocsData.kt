/*
 * Holds one chain document's link, type, title and read flag, with hand-written equality over all
 * four fields, so instances with the same values compare equal.
 */
package documents2

class ChainDocsData(
    val url: String,
    val doctype: String,
    val title: String,
    val read: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChainDocsData) return false
        return url == other.url &&
            read == other.read &&
            doctype == other.doctype &&
            title == other.title
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // Folds in the same fields that equals compares, each step multiplying by 31, so equal
        // objects always produce equal hashes.
        result = 31 * result + read.hashCode()
        result = 31 * result + doctype.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String =
        "ChainDocsData(url=$url, read=$read, doctype=$doctype, title=$title)"
}
