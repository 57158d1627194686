/*
 * Implements Ua.a_2. d and a both return '~' and c returns 2. b returns 2 only when both
 * arguments' g is at least 2, and e gathers the nodes between two delimiters into one new node.
 */
package app.nodes;

import Oa.f_2;
import Ra.r_2;
import Ra.w_2;

public final class NodeSplicer implements Ua.a_2 {
    @Override
    public final int b(f_2 a, f_2 b) {
        // For example, g values 3 and 2 give 2, while 1 and 5 give 0.
        if (a.g >= 2 && b.g >= 2) {
            return 2;
        }
        return 0;
    }

    // Moves every node between the two delimiters into a new node and links that node right after the opener.
    @Override
    public final void e(w_2 mover, w_2 anchor, int joinType) {
        Ma.a_2 newNodes = new Ma.a_2();
        r_2 current = mover.e;
        while (current != null && current != anchor) {
            // next is read before newNodes.b takes current, so the walk follows the original chain
            // even if that call changes current.e.
            r_2 next = current.e;
            newNodes.b(current);
            current = next;
        }
        newNodes.f();
        newNodes.e = mover.e;
        if (newNodes.e != null) {
            newNodes.e.d = newNodes;
        }
        newNodes.d = mover;
        mover.e = newNodes;
        newNodes.a = mover.a;
        // If nothing follows the new node, mover.a's c is pointed at it as well.
        if (newNodes.e == null) {
            newNodes.a.c = newNodes;
        }
    }

    @Override
    public final char d() {
        return '~';
    }

    @Override
    public final char a() {
        return '~';
    }

    @Override
    public final int c() {
        return 2;
    }
}
