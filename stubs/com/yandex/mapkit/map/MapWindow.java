// Stand-in for Yandex MapKit (not served by Maven Central): the window of a MapView that holds its map.
package com.yandex.mapkit.map;

import android.view.View;

public class MapWindow {
    private final View view;
    private final Map map;

    public MapWindow(View view) {
        this.view = view;
        this.map = new Map(view);
    }

    public Map getMap() {
        return map;
    }

    public View getView() {
        return view;
    }
}
