/*
 * Adapts the single e callback of c_2 to one of six static handlers, chosen by the selector fixed
 * at construction. Each call passes target and the received value through unchanged.
 */
package im.threads.business.core;

import I8.l_2;

import Z7.c_2;

import im.threads.ui.activities.ImagesActivity;
import im.threads.ui.controllers.ChatController;

public final class ChatActionConsumer implements c_2 {
    // Chooses which handler receives the value.
    public final int selector;
    /**
     * Passed as the first argument to every handler.
     */
    public final l_2 target;

    public ChatActionConsumer(int selector, l_2 target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void e(Object object) {
        switch (this.selector) {
            // Any selector outside 0 to 4 lands here, so 5 and -1 both reach ChatController.l.
            default:
                ChatController.l(this.target, object);
                return;
            case 4:
                ChatController.R(this.target, object);
                return;
            case 3:
                ChatController.s(this.target, object);
                return;
            case 2:
                ChatController.z(this.target, object);
                return;
            case 1:
                ImagesActivity.t(this.target, object);
                return;
            case 0:
                ThreadsLibBase.Companion.a(this.target, object);
                return;
        }
    }
}
