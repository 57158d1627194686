// Stand-in for Yandex MapKit (not served by Maven Central): finds the placemark under a tap on a MapView.
package com.yandex.mapkit.map;

public final class MapTaps {
    private MapTaps() {
    }

    public static PlacemarkMapObject nearest(Map map, float x, float y, float radius) {
        PlacemarkMapObject best = null;
        double bestDistance = radius;
        for (PlacemarkMapObject placemark : map.getMapObjects().placemarks()) {
            if (!placemark.isVisible() || placemark.getGeometry() == null) continue;
            float[] at = map.toScreen(placemark.getGeometry());
            double distance = Math.hypot(at[0] - x, at[1] - y);
            if (distance <= bestDistance) {
                best = placemark;
                bestDistance = distance;
            }
        }
        return best;
    }

    public static boolean tap(Map map, PlacemarkMapObject placemark, float x, float y) {
        return map.getMapObjects().tap(placemark, map.fromScreen(x, y));
    }
}
