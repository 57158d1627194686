// Stand-in for Yandex MapKit (not served by Maven Central): the map's Android view. It holds a map window
// with its placemarks and camera, and hands a tap near a visible placemark to the map objects' tap
// listeners (the nearest placemark within 24 dp of the tap).
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.yandex.mapkit.map.MapTaps;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.map.PlacemarkMapObject;

public class MapView extends FrameLayout {
    private final MapWindow mapWindow = new MapWindow(this);
    private boolean started;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public MapWindow getMapWindow() {
        return mapWindow;
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            PlacemarkMapObject nearest = MapTaps.nearest(mapWindow.getMap(), event.getX(), event.getY(),
                    24 * getResources().getDisplayMetrics().density);
            if (nearest != null && MapTaps.tap(mapWindow.getMap(), nearest, event.getX(), event.getY())) {
                performClick();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
