// Stand-in for Yandex MapKit (not served by Maven Central): the map shown in a MapView: its placemarks and its camera.
// Positions are Web Mercator with 256-pixel tiles (in dp), as MapKit's: fitting the camera to a
// geometry and finding the placemark under a tap use the same projection.
package com.yandex.mapkit.map;

import android.view.View;
import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;

public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private static final float MAX_ZOOM = 21f;
    private final View view;
    private final MapObjectCollection mapObjects = new MapObjectCollection();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 0f, 0f, 0f);

    public Map(View view) {
        this.view = view;
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        if (callback != null) callback.onMoveFinished(true);
    }

    /** The position that shows the whole geometry: its centre at the largest zoom that fits the view. */
    public CameraPosition cameraPosition(Geometry geometry) {
        BoundingBox box = geometry.getBoundingBox();
        Point a = box.getSouthWest();
        Point b = box.getNorthEast();
        double x1 = mercatorX(a.getLongitude()), x2 = mercatorX(b.getLongitude());
        double y1 = mercatorY(a.getLatitude()), y2 = mercatorY(b.getLatitude());
        double spanX = Math.abs(x2 - x1), spanY = Math.abs(y2 - y1);
        Point centre = new Point(latitude((y1 + y2) / 2), longitude((x1 + x2) / 2));
        double zoomX = spanX == 0 ? MAX_ZOOM : log2(widthDp() / (256 * spanX));
        double zoomY = spanY == 0 ? MAX_ZOOM : log2(heightDp() / (256 * spanY));
        float zoom = (float) Math.max(0, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
        return new CameraPosition(centre, zoom, cameraPosition.getAzimuth(), cameraPosition.getTilt());
    }

    /** Screen position in pixels of a point under the current camera. */
    float[] toScreen(Point point) {
        double scale = 256 * Math.pow(2, cameraPosition.getZoom()) * density();
        Point target = cameraPosition.getTarget();
        double dx = (mercatorX(point.getLongitude()) - mercatorX(target.getLongitude())) * scale;
        double dy = (mercatorY(point.getLatitude()) - mercatorY(target.getLatitude())) * scale;
        return new float[] {(float) (view.getWidth() / 2.0 + dx), (float) (view.getHeight() / 2.0 + dy)};
    }

    /** The point under a screen position in pixels. */
    Point fromScreen(float x, float y) {
        double scale = 256 * Math.pow(2, cameraPosition.getZoom()) * density();
        Point target = cameraPosition.getTarget();
        double mx = mercatorX(target.getLongitude()) + (x - view.getWidth() / 2.0) / scale;
        double my = mercatorY(target.getLatitude()) + (y - view.getHeight() / 2.0) / scale;
        return new Point(latitude(my), longitude(mx));
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private double widthDp() {
        return view.getWidth() > 0 ? view.getWidth() / density() : 256;
    }

    private double heightDp() {
        return view.getHeight() > 0 ? view.getHeight() / density() : 256;
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static double longitude(double x) {
        return x * 360 - 180;
    }

    private static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
