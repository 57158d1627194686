/*
 * Builds text of the form name{v1, v2} from a singly linked list of value holders. The list starts
 * after an empty head sentinel, and tail marks where the next holder is linked.
 */
package app.base;

import java.util.Arrays;

public final class ToStringHelper {
    public final ValueHolder head;
    public final String name;
    public ValueHolder tail;

    public static class ValueHolder {
        public Object value;

        public ValueHolder next;

        public ValueHolder() {
        }
    }

    public ToStringHelper(String str) {
        ValueHolder valueHolder = new ValueHolder();
        this.head = valueHolder;
        this.tail = valueHolder;
        this.name = str;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder(32);
        sb2.append(this.name);
        sb2.append('{');
        String str = "";
        for (ValueHolder valueHolder2 = this.head.next; valueHolder2 != null; valueHolder2 = valueHolder2.next) {
            Object obj = valueHolder2.value;
            sb2.append(str);
            // Wraps an array value in a one-element array for deepToString and trims the outer
            // brackets, so int[]{1, 2} prints as [1, 2] and nested arrays print deeply.
            if (obj != null && obj.getClass().isArray()) {
                String deepToString = Arrays.deepToString(new Object[]{obj});
                sb2.append((CharSequence) deepToString, 1, deepToString.length() - 1);
            } else {
                sb2.append(obj);
            }
            str = ", ";
        }
        sb2.append('}');
        return sb2.toString();
    }
}
