// Stand-in for Yandex MapKit (not served by Maven Central): a rectangle on the map, given by two opposite corners.
package com.yandex.mapkit.geometry;

public final class BoundingBox {
    private final Point southWest;
    private final Point northEast;

    public BoundingBox(Point southWest, Point northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    public Point getSouthWest() {
        return southWest;
    }

    public Point getNorthEast() {
        return northEast;
    }
}
