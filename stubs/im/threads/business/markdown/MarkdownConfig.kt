// Stand-in for the Threads (edna) chat SDK (not served by Maven Central): how message text is marked up.
package im.threads.business.markdown

class MarkdownConfig {
    var isLinkUnderlined: Boolean = false
}
