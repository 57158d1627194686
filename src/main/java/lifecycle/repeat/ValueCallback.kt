/*
 * Defines a single-method callback that receives one value of type T.
 */
package lifecycle.repeat

interface ValueCallback<T> {
    fun accept(param: T)
}
