// Stand-in for Yandex MapKit (not served by Maven Central): the user's mark on the map: pin, arrow and accuracy circle.
package com.yandex.mapkit.user_location;

import com.yandex.mapkit.map.CircleMapObject;
import com.yandex.mapkit.map.PlacemarkMapObject;

public class UserLocationView {
    private final PlacemarkMapObject pin = new PlacemarkMapObject();
    private final PlacemarkMapObject arrow = new PlacemarkMapObject();
    private final CircleMapObject accuracyCircle = new CircleMapObject();

    public PlacemarkMapObject getPin() {
        return pin;
    }

    public PlacemarkMapObject getArrow() {
        return arrow;
    }

    public CircleMapObject getAccuracyCircle() {
        return accuracyCircle;
    }
}
