/*
 * Accumulates characters in text and records spans as SpanEntry items pushed onto spanStack, each
 * holding its position in the whole text. Appending a Spanned sequence copies its spans shifted by
 * the text length before the append, and pushSpans adds spans at given positions; no method here
 * removes text or spans. subSequence rebuilds a range: plain text when no recorded span touches
 * it, otherwise a SpannableStringBuilder with those spans clipped to the range and set in push
 * order. toString drops all spans.
 */
package app.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SpannedTextBuilder implements Appendable, CharSequence {
    /**
     * Used as a stack: push adds at the head, so descending iteration replays entries in push
     * order.
     */
    public final ArrayDeque spanStack;
    public final StringBuilder text;

    public SpannedTextBuilder() {
        this.spanStack = new ArrayDeque<SpanEntry>(8);
        this.text = new StringBuilder((CharSequence)"");
        copySpans(0, "");
    }

    public final void appendChar(final char c) {
        this.text.append(c);
    }

    /**
     * Callers pass the text length before the append as offset, which turns each span's own bounds
     * into positions in text; a non-Spanned sequence, or one without spans, adds nothing.
     */
    public final void copySpans(int offset, final CharSequence charSequence) {
        if (!(charSequence instanceof Spanned)) {
            return;
        }
        final Spanned value = (Spanned)charSequence;
        final boolean isSpanAware = value instanceof SpanAwareBuilder;
        final Object[] spans = value.getSpans(0, value.length(), Object.class);
        int length;
        if (spans != null) {
            length = spans.length;
        }
        else {
            length = 0;
        }
        if (length <= 0) {
            return;
        }
        final ArrayDeque spanStack = this.spanStack;
        // A SpanAwareBuilder's spans are pushed last to first and others first to last, so replay
        // in push order sees them reversed or in getSpans order.
        if (isSpanAware) {
            for (int i = length - 1; i >= 0; --i) {
                final Object o = spans[i];
                spanStack.push(new SpanEntry(o, value.getSpanStart(o) + offset, value.getSpanEnd(o) + offset, value.getSpanFlags(o)));
            }
        }
        else {
            for (int j = 0; j < length; ++j) {
                final Object o2 = spans[j];
                spanStack.push(new SpanEntry(o2, value.getSpanStart(o2) + offset, value.getSpanEnd(o2) + offset, value.getSpanFlags(o2)));
            }
        }
    }

    @Override
    public final char charAt(final int index) {
        return this.text.charAt(index);
    }

    @Override
    public final int length() {
        return this.text.length();
    }

    @Override
    public final CharSequence subSequence(final int from, final int to) {
        final StringBuilder text = this.text;
        final int length = text.length();
        List spanList;
        // Empty or out-of-range requests take no spans; text.subSequence below then returns empty
        // when from equals to within bounds, and throws otherwise.
        if (to <= from || from < 0 || to > length) {
            spanList = Collections.emptyList();
        }
        else {
            final ArrayDeque spanStack = this.spanStack;
            // For the whole text every entry applies, so the stack is copied and reversed into
            // push order without filtering.
            if (from == 0 && length == to) {
                final List mutableList = (List)new ArrayList((java.util.Collection)spanStack);
                Collections.reverse(mutableList);
                spanList = Collections.unmodifiableList(mutableList);
            }
            else {
                final List list = (List)new ArrayList();
                final Iterator descendingIterator = spanStack.descendingIterator();
                while (descendingIterator.hasNext()) {
                    final SpanEntry spanEntry = (SpanEntry)descendingIterator.next();
                    final int start = spanEntry.start;
                    // keep spans that start or end inside the range, or cover it entirely
                    if (start < from || start >= to) {
                        final int end = spanEntry.end;
                        // Trace with from 4 and to 8: a span 2 to 5 fails the start test but ends
                        // inside and is kept, while a span 1 to 4 ends at from and is skipped.
                        if ((end > to || end <= from) && (start >= from || end <= to)) {
                            continue;
                        }
                    }
                    list.add(spanEntry);
                }
                spanList = Collections.unmodifiableList(list);
            }
        }
        if (spanList.isEmpty()) {
            return text.subSequence(from, to);
        }
        // Bounds are shifted by from and clamped to the new length, so with from 4 and to 8 a span
        // 2 to 5 is set at 0 to 1.
        final SpannableStringBuilder subSequence = new SpannableStringBuilder(text.subSequence(from, to));
        final int length2 = subSequence.length();
        for (final SpanEntry value : (List<SpanEntry>)spanList) {
            final int spanStart = Math.max(0, value.start - from);
            subSequence.setSpan(value.span, spanStart, Math.min(length2, value.end - from), value.flags);
        }
        return subSequence;
    }

    @Override
    public final String toString() {
        return this.text.toString();
    }

    @Override
    public final Appendable append(final char c) throws IOException {
        this.appendChar(c);
        return this;
    }

    @Override
    public final Appendable append(final CharSequence obj, final int startIndex, final int endIndex) throws IOException {
        final CharSequence subSequence = obj.subSequence(startIndex, endIndex);
        final StringBuilder text = this.text;
        // Spans are copied before text.append so that text.length() is still the insertion point;
        // in the other order every span would land one slice length too far right.
        copySpans(text.length(), subSequence);
        text.append(subSequence);
        return this;
    }

    @Override
    public final Appendable append(final CharSequence obj) throws IOException {
        final StringBuilder text = this.text;
        copySpans(text.length(), obj);
        text.append(obj);
        return this;
    }

    /**
     * One span with its start and end as positions in the builder's text, and the flags later
     * passed to setSpan.
     */
    public static final class SpanEntry
    {
        public final int flags;
        public final int start;
        public final int end;
        public final Object span;

        public SpanEntry(final Object span, final int start, final int end, final int flags) {
            this.span = span;
            this.start = start;
            this.end = end;
            this.flags = flags;
        }
    }

    public static final class SpanAwareBuilder extends SpannableStringBuilder
    {
        public SpanAwareBuilder(final CharSequence text) {
            super(text);
        }
    }
    
    /**
     * Records span over start to end with flags 33 and leaves the positions unshifted; object
     * arrays, nested ones included, are walked element by element and null elements skipped.
     */
    public static final void pushSpans(final SpannedTextBuilder builder, final Object span, final int start, final int end) {
        if (span == null) {
            return;
        }
        if (span.getClass().isArray()) {
            final Object[] array = (Object[])span;
            for (int length = array.length, i = 0; i < length; ++i) {
                pushSpans(builder, array[i], start, end);
            }
        }
        else {
            builder.spanStack.push(new SpanEntry(span, start, end, 33));
        }
    }
}
