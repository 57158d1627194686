/*
 * Single-method callback that hands implementers a StateSnapshot through onStateChanged.
 */
package app.listener;

import state.StateSnapshot;

public interface StateListener<StateT> {
    void onStateChanged(final StateSnapshot snapshot);
}
