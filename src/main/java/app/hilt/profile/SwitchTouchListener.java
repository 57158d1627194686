/*
 * Touch listener that consumes an event only when its action code is 2; any other action passes on
 * to the view.
 */
package app.hilt.profile;

import android.view.MotionEvent;
import android.view.View;

import ru.galvofen.lifestyle.presentation.profile.settings.LoadingSwitchView;

public final class SwitchTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultValue = LoadingSwitchView.DEFAULT_VALUE;
        return motionEvent.getAction() == 2;
    }
}
