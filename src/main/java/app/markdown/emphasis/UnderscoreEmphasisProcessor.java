/*
 * Underscore flavour of the shared emphasis and strong-emphasis joiner.
 */
package app.markdown.emphasis;

public final class UnderscoreEmphasisProcessor extends EmphasisProcessor {

    public UnderscoreEmphasisProcessor(char character) {
        super(character);
    }

}
