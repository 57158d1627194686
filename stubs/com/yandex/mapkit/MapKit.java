// Stand-in for Yandex MapKit (not served by Maven Central): the MapKit instance: its start/stop and the user location layer.
package com.yandex.mapkit;

import android.content.Context;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.user_location.UserLocationLayer;

public class MapKit {
    private final Context context;
    private int started;

    MapKit(Context context) {
        this.context = context;
    }

    public void onStart() {
        started++;
    }

    public void onStop() {
        if (started > 0) started--;
    }

    public UserLocationLayer createUserLocationLayer(MapWindow mapWindow) {
        return new UserLocationLayer(context, mapWindow);
    }
}
