// Stand-in for Yandex MapKit (not served by Maven Central): the layer that shows where the user is. The
// location is the device's last known one (Android's LocationManager, when the app may read it).
package com.yandex.mapkit.user_location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.layers.ObjectEvent;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.MapWindow;

public class UserLocationLayer {
    private final Context context;
    private final MapWindow mapWindow;
    private boolean visible;
    private UserLocationObjectListener listener;
    private UserLocationView view;

    public UserLocationLayer(Context context, MapWindow mapWindow) {
        this.context = context;
        this.mapWindow = mapWindow;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        update();
    }

    public void setObjectListener(UserLocationObjectListener listener) {
        this.listener = listener;
        update();
    }

    /** The camera centred on the user at the map's current zoom; null while the location is unknown. */
    public CameraPosition cameraPosition() {
        Point point = lastKnownPoint();
        if (point == null) return null;
        CameraPosition current = mapWindow.getMap().getCameraPosition();
        return new CameraPosition(point, current.getZoom(), current.getAzimuth(), current.getTilt());
    }

    /**
     * The location is read only when visibility or the listener changes, so the mark appears or
     * goes only then; the MapKit layer follows the device's location as it changes and calls
     * onObjectUpdated on each change, which this stub does just once, on adding.
     */
    private void update() {
        boolean known = visible && lastKnownPoint() != null;
        if (known && view == null) {
            view = new UserLocationView();
            if (listener != null) {
                listener.onObjectAdded(view);
                listener.onObjectUpdated(view, new ObjectEvent());
            }
        } else if (!known && view != null) {
            UserLocationView gone = view;
            view = null;
            if (listener != null) listener.onObjectRemoved(gone);
        }
    }

    private Point lastKnownPoint() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
        } catch (SecurityException e) {
            return null;
        }
        return best == null ? null : new Point(best.getLatitude(), best.getLongitude());
    }
}
