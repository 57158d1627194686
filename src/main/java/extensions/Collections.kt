package extensions

/** A copy of the list as an ArrayList (what a Bundle stores). */
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)
