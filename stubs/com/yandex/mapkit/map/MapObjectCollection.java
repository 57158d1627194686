// Stand-in for Yandex MapKit (not served by Maven Central): the placemarks on a map, and the listeners that hear taps on them.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.List;

public class MapObjectCollection extends MapObject {
    private final List<PlacemarkMapObject> placemarks = new ArrayList<>();
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();

    public PlacemarkMapObject addPlacemark(PlacemarkCreatedCallback callback) {
        PlacemarkMapObject placemark = new PlacemarkMapObject();
        callback.onPlacemarkCreated(placemark);
        placemarks.add(placemark);
        return placemark;
    }

    public void clear() {
        placemarks.clear();
    }

    public void addTapListener(MapObjectTapListener listener) {
        tapListeners.add(listener);
    }

    List<PlacemarkMapObject> placemarks() {
        return placemarks;
    }

    /** Hands a tap on the placemark to the listeners, last added first, until one consumes it. */
    boolean tap(PlacemarkMapObject placemark, Point point) {
        for (int i = tapListeners.size() - 1; i >= 0; i--) {
            if (tapListeners.get(i).onMapObjectTap(placemark, point)) return true;
        }
        return false;
    }
}
