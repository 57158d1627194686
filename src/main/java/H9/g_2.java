/*
 * Exposes the C_2 type of an item.
 */
package H9;

import N9.C_2;

public interface g_2 {
    C_2 getType();
}
