// Stand-in for Yandex MapKit (not served by Maven Central): the event passed when a layer object changes.
package com.yandex.mapkit.layers;

public class ObjectEvent {
}
