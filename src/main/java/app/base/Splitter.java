/*
 * Splits a character sequence into an unmodifiable list of strings by draining a SplittingIterator
 * built from the splitter's strategy, limit and trimmer. The constructor fixes the trimmer to the
 * none matcher and the limit to Integer.MAX_VALUE.
 */
package app.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Splitter {
    public final int limit;
    public final Strategy strategy;
    public final CharMatcher trimmer;

    public interface Strategy {
    }

    public static abstract class SplitterIterator extends AbstractIterator<String> {
        public int limit;
        public int offset;
        public final boolean omitEmpty;
        public final CharSequence toSplit;
        public final CharMatcher trimmer;

        /**
         * Copies the splitter's settings into the iterator and starts in the NOT_READY state at
         * offset 0; empty pieces are not omitted.
         */
        public SplitterIterator(Splitter splitter, CharSequence charSequence) {
            this.state = AbstractIterator.State.NOT_READY;
            this.offset = 0;
            this.trimmer = splitter.trimmer;
            this.omitEmpty = false;
            this.limit = splitter.limit;
            this.toSplit = charSequence;
        }
    }

    public Splitter(SplitterStrategy splitterStrategy) {
        this.strategy = splitterStrategy;
        this.trimmer = CharMatcher.NoneMatcher.INSTANCE;
        this.limit = Integer.MAX_VALUE;
    }

    public final List<String> splitToList(CharSequence charSequence) {
        // Calling getClass on the input and on the strategy throws NullPointerException early if
        // either is null, before any iteration starts.
        charSequence.getClass();
        SplitterStrategy splitterStrategy = (SplitterStrategy) this.strategy;
        splitterStrategy.getClass();
        AbstractIterator<String> splittingIterator = new SplittingIterator(splitterStrategy, this, charSequence);
        ArrayList arrayList = new ArrayList();
        while (splittingIterator.hasNext()) {
            arrayList.add(splittingIterator.next());
        }
        return Collections.unmodifiableList(arrayList);
    }
}
