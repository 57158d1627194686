/*
 * Splitter iterator that keeps its strategy beside the settings its superclass copies from the
 * splitter.
 */
package app.base;

public final class SplittingIterator extends Splitter.SplitterIterator {
    public final SplitterStrategy splitter;

    public SplittingIterator(SplitterStrategy splitterStrategy, Splitter splitter, CharSequence charSequence) {
        super(splitter, charSequence);
        this.splitter = splitterStrategy;
    }
}
