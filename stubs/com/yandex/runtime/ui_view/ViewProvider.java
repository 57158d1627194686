// Stand-in for Yandex MapKit (not served by Maven Central): draws an Android view as a placemark's image.
package com.yandex.runtime.ui_view;

import android.view.View;

public class ViewProvider {
    private final View view;
    private final boolean cacheable;

    public ViewProvider(View view) {
        this(view, false);
    }

    public ViewProvider(View view, boolean cacheable) {
        this.view = view;
        this.cacheable = cacheable;
    }

    public View getView() {
        return view;
    }
}
