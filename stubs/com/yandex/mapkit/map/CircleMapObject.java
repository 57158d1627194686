// Stand-in for Yandex MapKit (not served by Maven Central): a circle on the map (here: the user location's accuracy circle).
package com.yandex.mapkit.map;

public class CircleMapObject extends MapObject {
    private int fillColor;

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }
}
