// Stand-in for Yandex MapKit (not served by Maven Central): whether an icon turns with the heading.
package com.yandex.mapkit.map;

public enum RotationType { NO_ROTATION, ROTATE }
