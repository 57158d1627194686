// Stand-in for Yandex MapKit (not served by Maven Central): a marker at a point, drawn with an icon or a view.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;
import com.yandex.runtime.ui_view.ViewProvider;

public class PlacemarkMapObject extends MapObject {
    private Point geometry;
    private ViewProvider view;
    private ImageProvider icon;
    private CompositeIcon compositeIcon;

    public Point getGeometry() {
        return geometry;
    }

    public void setGeometry(Point geometry) {
        this.geometry = geometry;
    }

    public void setView(ViewProvider view) {
        this.view = view;
        this.icon = null;
    }

    public ViewProvider getView() {
        return view;
    }

    public void setIcon(ImageProvider icon) {
        this.icon = icon;
        this.view = null;
    }

    public ImageProvider getIcon() {
        return icon;
    }

    public CompositeIcon useCompositeIcon() {
        if (compositeIcon == null) compositeIcon = new CompositeIcon();
        view = null;
        icon = null;
        return compositeIcon;
    }
}
