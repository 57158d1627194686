// Stand-in for Yandex MapKit (not served by Maven Central): sets up and hands out the one MapKit instance.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static MapKit instance;

    private MapKitFactory() {
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) instance = new MapKit(context.getApplicationContext());
    }

    public static synchronized MapKit getInstance() {
        if (instance == null) throw new UnsatisfiedLinkError("MapKitFactory.initialize() was not called");
        return instance;
    }
}
