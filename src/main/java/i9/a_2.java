/*
 * Extends X8.b_2 with one method, m0, whose result is again an a_2.
 */
package i9;

import N9.C_2;

import java.util.ArrayList;

import v8.j_2;

public interface a_2 extends X8.b_2 {
    public a_2 m0(C_2 kotlinType, ArrayList arrayList, C_2 kotlinType2, j_2 pair);
}
