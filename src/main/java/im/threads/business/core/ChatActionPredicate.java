/*
 * Acts as both a c_2 callback and an e_2 predicate over one shared target. test ignores the
 * selector and returns the answer of ChatController.L. e sends the target and value to one of
 * seven static handlers, picked by the selector.
 */
package im.threads.business.core;

import I8.l_2;

import Z7.c_2;
import Z7.e_2;

import im.threads.business.utils.messenger.MessengerImpl;
import im.threads.ui.controllers.ChatController;
import im.threads.ui.holders.BaseHolder;

public final class ChatActionPredicate
implements c_2,
e_2 {
    // Chooses which handler receives the value.
    public final int selector;
    public final l_2 target;

    public ChatActionPredicate(int selector, l_2 target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void e(Object object) {
        switch (this.selector) {
            // Reached by any selector outside 0 to 5, for example 6.
            default:
                BaseHolder.f(this.target, object);
                return;
            case 5: 
                ChatController.e0(this.target, object);
                return;
            case 4: 
                ChatController.h(this.target, object);
                return;
            case 3: 
                ChatController.a0(this.target, object);
                return;
            case 2: 
                ChatController.w(this.target, object);
                return;
            case 1: 
                MessengerImpl.a(this.target, object);
                return;
            case 0: 
                // Case 0 has no return, but as the last case it falls off the end of the switch,
                // which ends the method just as the return statements do.
                ThreadsLibBase.Companion.b(this.target, object);
        }
    }

    @Override
    public final boolean test(Object object) {
        // The selector is unused here, so every instance tests the same way.
        return ChatController.L(this.target, object);
    }
}
