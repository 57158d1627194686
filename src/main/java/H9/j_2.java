/*
 * An a_2 subclass whose string form is the type behind a "{Transient}" tag.
 */
package H9;

import N9.C_2;

public final class j_2 extends a_2 {
    @Override
    public String toString() {
        return "{Transient} : " + getType();
    }

    public j_2(C_2 type, g_2 item) {
        super(type, item);
    }
}
