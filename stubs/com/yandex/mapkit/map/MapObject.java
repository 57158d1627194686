// Stand-in for Yandex MapKit (not served by Maven Central): an object drawn on the map, with the data the app attaches to it.
package com.yandex.mapkit.map;

public class MapObject {
    private Object userData;
    private boolean visible = true;

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
