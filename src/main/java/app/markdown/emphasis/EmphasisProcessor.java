package app.markdown.emphasis;

import app.glyph.GlyphJoiner;
import app.join.JoinCandidate;

import app.list.EmphasisNode;
import app.list.ListNode;
import app.list.ListSentinel;
import app.list.StrongNode;

/**
 * Joins runs of one emphasis character into emphasis (one character used)
 * or strong emphasis (two characters used).
 */
public abstract class EmphasisProcessor implements GlyphJoiner {

    public final char character;

    public EmphasisProcessor(char character) {
        this.character = character;
    }

    @Override
    public final char getCharacter() {
        return character;
    }

    @Override
    public final char getClosingCharacter() {
        return character;
    }

    @Override
    public final int getMinLength() {
        return 1;
    }

    /**
     * Extract the delimiter use to be used.
     *
     * @param opener  the opener glyph.
     * @param closure the closing glyph.
     *
     * @return the length that the opener and closer should use, or `0` if both cannot match.
     */
    @Override
    public final int getDelimiterUse(JoinCandidate opener, JoinCandidate closure) {
        // The rule-of-three check applies only when the opener can also close or the closure can also open.
        boolean openerOrCloser = opener.canClose || closure.canOpen;
        if (openerOrCloser) {
            /*
             * "Rule of three": the runs cannot match if the closure's length is not a multiple
             * of three while the sum of the opener and closure lengths is.
             */
            if (closure.length % 3 != 0 && (opener.length + closure.length) % 3 == 0) {
                // For example, an opener of length 1 and a closure of length 2 sum to 3, and 2 is
                // not a multiple of 3, so they cannot match.
                return 0;
            }
        }

        // Strong emphasis needs at least two characters on both sides. A run of 3 against a run of
        // 1 therefore uses 1.
        if (opener.count >= 2 && closure.count >= 2) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Joins the two glyphs via the specified length.
     */
    @Override
    public final void process(ListSentinel opener, ListSentinel closure, int length) {
        String emphasis = String.valueOf(this.character);
        ListNode node;

        if (length == 1) {
            node = new EmphasisNode(0);
        } else {
            node = new StrongNode(0);
        }

        // Move every node between the opener and the closure into the new node.
        ListNode current = opener.next;
        // Stops at the closure, or at the end of the list if no closure follows the opener.
        while (current != null && current != closure) {
            // Saved first because appending may relink current.
            ListNode following = current.next;
            node.append(current);
            current = following;
        }

        node.finish();

        // Links the new node right after the opener. It takes the opener's owner and becomes that
        // owner's tail when nothing follows it.
        ListNode next = opener.next;
        node.next = next;
        if (next != null) {
            next.prev = node;
        }
        node.prev = opener;
        opener.next = node;
        ListNode owner = node.owner = opener.owner;
        if (node.next == null) {
            owner.tail = node;
        }
    }

}
