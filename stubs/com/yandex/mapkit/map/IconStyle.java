// Stand-in for Yandex MapKit (not served by Maven Central): how an icon is placed.
package com.yandex.mapkit.map;

import android.graphics.PointF;

/**
 * Stores its settings but has no getters to read them back, unlike MapKit's IconStyle.
 */
public final class IconStyle {
    private PointF anchor = new PointF(0.5f, 0.5f);
    private RotationType rotationType = RotationType.NO_ROTATION;
    private float zIndex;
    private float scale = 1f;

    public IconStyle setAnchor(PointF anchor) {
        this.anchor = anchor;
        return this;
    }

    public IconStyle setRotationType(RotationType rotationType) {
        this.rotationType = rotationType;
        return this;
    }

    public IconStyle setZIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public IconStyle setScale(float scale) {
        this.scale = scale;
        return this;
    }
}
