/*
 * Orders FavoriteTrainersViewModel entries. visit marks an entry as in progress, passes this
 * orderer to the entry's configure, and then records the entry in ordered, so any entries visited
 * from within configure come first. A repeat visit returns early, while a revisit during configure
 * throws.
 */
package app.util;

import app.core.Prioritized;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DependencyOrderer implements FavoriteTrainersViewModel.ClubSpaViewModel {
    public final List<FavoriteTrainersViewModel> initializers;
    public final ArrayList ordered;
    public final HashSet visiting;

    public DependencyOrderer(final ArrayList initializers) {
        this.initializers = initializers;
        this.ordered = new ArrayList<FavoriteTrainersViewModel>(initializers.size());
        this.visiting = new HashSet<FavoriteTrainersViewModel>(3);
    }

    public final void visit(final FavoriteTrainersViewModel initializer) {
        final ArrayList ordered = this.ordered;
        if (ordered.contains(initializer)) {
            return;
        }
        final HashSet visiting = this.visiting;
        // An entry in visiting is on the chain now being configured; the message lists that set in
        // HashSet iteration order, not chain order.
        if (visiting.contains(initializer)) {
            final StringBuilder message = new StringBuilder("Cyclic dependency chain found: ");
            message.append(visiting);
            throw new IllegalStateException(message.toString());
        }
        visiting.add(initializer);
        initializer.configure(this);
        visiting.remove(initializer);
        if (ordered.contains(initializer)) {
            return;
        }
        // prioritized entries are placed at the front of the order
        if (Prioritized.class.isAssignableFrom(initializer.getClass())) {
            // Each prioritized entry goes ahead of everything recorded so far: visiting
            // prioritized P and then Q yields Q, P.
            ordered.add(0, initializer);
            return;
        }
        ordered.add(initializer);
    }
}
