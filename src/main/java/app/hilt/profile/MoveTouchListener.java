/*
 * Touch listener that consumes an event only when its action code is 2, leaving all others to the
 * view.
 */
package app.hilt.profile;

import android.view.MotionEvent;
import android.view.View;

public final class MoveTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return motionEvent.getAction() == 2;
    }
}
