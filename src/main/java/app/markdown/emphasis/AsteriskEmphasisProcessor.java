/*
 * Asterisk flavour of the shared emphasis and strong-emphasis joiner.
 */
package app.markdown.emphasis;

public final class AsteriskEmphasisProcessor extends EmphasisProcessor {

    public AsteriskEmphasisProcessor(char character) {
        super(character);
    }

}
