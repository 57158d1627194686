package app.trainer.details

/** An entry that ItemComparator's name mode orders by its name. */
interface NamedItem {
    val name: String
}
