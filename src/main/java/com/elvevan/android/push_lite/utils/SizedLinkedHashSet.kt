package com.elvevan.android.push_lite.utils

/**
 * An insertion-ordered set that drops its oldest element once it holds more than [maxSize].
 */
class SizedLinkedHashSet<E>(private val maxSize: Int) : LinkedHashSet<E>() {
    override fun add(element: E): Boolean {
        val added = super.add(element)
        if (size > maxSize) {
            remove(first())
        }
        return added
    }
}
