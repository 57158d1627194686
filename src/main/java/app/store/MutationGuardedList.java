/*
 * An ArrayList whose overridden mutators each call the subclass hook onMutate before delegating to
 * ArrayList, so the hook always runs while the list still holds its old contents. If onMutate
 * throws, the change is skipped. The overrides are final, so a subclass cannot bypass the hook for
 * these methods.
 */
package app.store;

import java.util.ArrayList;
import java.util.Collection;

public abstract class MutationGuardedList<E> extends ArrayList<E> {

	/**
	 * Capacity only preallocates storage; size starts at zero, and ArrayList rejects a negative
	 * capacity with IllegalArgumentException.
	 */
	public MutationGuardedList(int capacity) {
		super(capacity);
	}

	/**
	 * Runs before the change even when it turns out to do nothing, for example removing an absent
	 * element or clearing an empty list.
	 */
	abstract public void onMutate();

	// --- ALL mutators are final and call onMutate() first -------------------

	@Override public final boolean add(E e) {
		onMutate();
		return super.add(e);
	}

	@Override public final boolean addAll(Collection< ? extends E > c) {
		onMutate();
		return super.addAll(c);
	}

	@Override public final boolean addAll(int index, Collection< ? extends E > c) {
		onMutate();
		return super.addAll(index, c);
	}

	@Override public final void add(int index, E element) {
		onMutate();
		super.add(index, element);
	}

	@Override public final boolean remove(Object o) {
		onMutate();
		return super.remove(o);
	}

	@Override public final E remove(int index) {
		onMutate();
		return super.remove(index);
	}

	@Override public final boolean removeAll(Collection< ? > c) {
		onMutate();
		return super.removeAll(c);
	}

	@Override public final void clear() {
		onMutate();
		super.clear();
	}

	@Override public final E set(int index, E element) {
		onMutate();
		return super.set(index, element);
	}

	/**
	 * Overriding widens ArrayList's protected removeRange to public, so any caller can remove a
	 * range, and the hook still runs first.
	 */
	@Override public final void removeRange(int fromIndex, int toIndex) {
		onMutate();
		super.removeRange(fromIndex, toIndex);
	}

	@Override public final boolean retainAll(Collection< ? > c) {
		onMutate();
		return super.retainAll(c);
	}
}
