/*
 * Combines a list of predicates with logical AND: apply checks each component in list order and
 * stops at the first one that rejects the value. Equality, hashing and toString all come from the
 * component list, so two instances over equal lists are equal.
 */
package app.base;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate<T> implements Predicate<T>, Serializable {
    public final List<? extends Predicate<? super T>> components;

    public AndPredicate(List list) {
        this.components = list;
    }

    /**
     * Short-circuits: for components [p, q], if p rejects t10 then q is never called. An empty
     * list returns true for any input.
     */
    @Override // app.base.Predicate
    public final boolean apply(T t10) {
        int i = 0;
        while (true) {
            List<? extends Predicate<? super T>> list = this.components;
            if (i >= list.size()) {
                return true;
            }
            if (!list.get(i).apply(t10)) {
                return false;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.components.equals(((AndPredicate) obj).components);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.components.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Predicates.and(");
        boolean z10 = true;
        for (Object obj : this.components) {
            if (!z10) {
                sb2.append(',');
            }
            sb2.append(obj);
            z10 = false;
        }
        sb2.append(')');
        return sb2.toString();
    }

    public AndPredicate() {
        throw null;
    }
}
