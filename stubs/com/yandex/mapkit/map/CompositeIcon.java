// Stand-in for Yandex MapKit (not served by Maven Central): an icon made of named layers.
package com.yandex.mapkit.map;

import com.yandex.runtime.image.ImageProvider;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompositeIcon {
    private final Map<String, ImageProvider> layers = new LinkedHashMap<>();
    private final Map<String, IconStyle> styles = new LinkedHashMap<>();

    public void setIcon(String name, ImageProvider image, IconStyle style) {
        layers.put(name, image);
        styles.put(name, style);
    }
}
