/*
 * Holds the single-character matcher that marks separator positions for a splitter.
 */
package app.base;

public final class SplitterStrategy implements Splitter.Strategy {
    public final CharMatcher separatorMatcher;

    public SplitterStrategy(CharMatcher.IsMatcher isMatcher) {
        this.separatorMatcher = isMatcher;
    }
}
