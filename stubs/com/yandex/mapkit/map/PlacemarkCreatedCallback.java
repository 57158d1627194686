// Stand-in for Yandex MapKit (not served by Maven Central): sets up a placemark as it is added.
package com.yandex.mapkit.map;

public interface PlacemarkCreatedCallback {
    void onPlacemarkCreated(PlacemarkMapObject placemark);
}
