/*
 * Shared contract: a loading flag plus nullable error and content.
 */
package home2

interface LoadableData <Content> {

    val isLoading: Boolean

    val error: Throwable?

    val content: Content?
}
