/*
 * Acts as both a c_2 callback and a d_2 function over one shared target. apply ignores the
 * selector and always returns whatever ChatController.j0 gives. e dispatches on the selector to
 * one of nine static handlers, passing target and the value unchanged.
 */
package im.threads.business.core;

import I8.l_2;

import Z7.c_2;
import Z7.d_2;

import im.threads.ui.controllers.ChatController;
import im.threads.ui.fragments.ChatFragment;
import im.threads.ui.fragments.ChatFragment$initRecording$1;
import im.threads.ui.holders.BaseHolder;

public final class ChatActionFunction
implements c_2,
d_2 {
    // Chooses which handler receives the value.
    public final int selector;
    public final l_2 target;

    public ChatActionFunction(int selector, l_2 target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        // The selector plays no part here, so instances built with any selector apply the same
        // way.
        return ChatController.j0(this.target, object);
    }

    @Override
    public final void e(Object object) {
        switch (this.selector) {
            // Selector 1 has no case of its own, so it comes here along with every value outside 0
            // and 2 to 8.
            default:
                BaseHolder.e(this.target, object);
                return;
            case 8: 
                ChatFragment$initRecording$1.a(this.target, object);
                return;
            case 7: 
                ChatFragment.q2(this.target, object);
                return;
            case 6: 
                ChatController.i0(this.target, object);
                return;
            case 5: 
                ChatController.W(this.target, object);
                return;
            case 4: 
                ChatController.a(this.target, object);
                return;
            case 3: 
                ChatController.n0(this.target, object);
                return;
            case 2: 
                ChatController.f(this.target, object);
                return;
            case 0: 
                ThreadsLibBase.Companion.c(this.target, object);
                return;
        }
    }
}
