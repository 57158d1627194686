/*
 * Matches single characters: subclasses supply matches, and indexIn uses it to scan a sequence
 * forward. IsMatcher accepts one fixed character and NoneMatcher accepts none. PredicateMatcher
 * adapts a matcher to the boxed Predicate interface by unboxing and delegating to matches.
 */
package app.base;

import app.binding.support.SupportUtils;

public abstract class CharMatcher implements Predicate<Character> {
    /**
     * Returns the index of the first matching character at or after i, or -1 if none matches; the
     * start index is first passed to checkIndex against the length. For example, IsMatcher(',') on
     * "a,b" from 0 stops at 1.
     */
    public int indexIn(int i, CharSequence charSequence) {
        int length = charSequence.length();
        SupportUtils.checkIndex(i, length);
        while (i < length) {
            if (matches(charSequence.charAt(i))) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public abstract boolean matches(char c10);

    public static final class IsMatcher extends PredicateMatcher {

        public final char match;

        public IsMatcher(char c10) {
            this.match = c10;
        }

        @Override // app.base.CharMatcher
        public final boolean matches(char c10) {
            return c10 == this.match;
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("CharMatcher.is('");
            // Writes the character as a \\uXXXX escape
            char[] cArr = {'\\', 'u', 0, 0, 0, 0};
            char c10 = this.match;
            for (int i = 0; i < 4; i++) {
                cArr[5 - i] = "0123456789ABCDEF".charAt(c10 & 15);
                c10 = (char) (c10 >> 4);
            }
            sb2.append(String.copyValueOf(cArr));
            sb2.append("')");
            return sb2.toString();
        }
    }

    public static final class NoneMatcher extends NamedMatcher {

        public static final NoneMatcher INSTANCE = new NoneMatcher();

        public NoneMatcher() {
            super();
        }

        /**
         * Skips the scan but still runs the same index check as the base method, so a bad start
         * index is handled the same way.
         */
        @Override // app.base.CharMatcher
        public final int indexIn(int i, CharSequence charSequence) {
            SupportUtils.checkIndex(i, charSequence.length());
            return -1;
        }

        @Override // app.base.CharMatcher
        public final boolean matches(char c10) {
            return false;
        }
    }

    public static abstract class NamedMatcher extends PredicateMatcher {

        /**
         * Fixed text that toString returns for every subclass.
         */
        public final String description = "CharMatcher.none()";

        public NamedMatcher() {
        }

        @Override
        public final String toString() {
            return this.description;
        }
    }

    public static abstract class PredicateMatcher extends CharMatcher {
        public PredicateMatcher() {
        }

        @Override // app.base.Predicate
        @Deprecated
        public final boolean apply(Character character) {
            return matches(character.charValue());
        }
    }
}
