/*
 * Holds a lookup table from an EventType ordinal to a switch case label, filled once when the
 * class first loads.
 */
package app.core;

public final class EnumSwitchMap {

    /**
     * Sized to the number of EventType values. Positions 0 to 3 get labels 1 to 4, and any other
     * position stays 0.
     */
    public static final int[] eventTypeOrdinals = new int[EventType.values().length];

    static {
        // NoSuchFieldError is caught, so one failed entry does not abort class initialization.
        try {
            eventTypeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {
            // Do nothing
        }
        try {
            eventTypeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {
            // Do nothing
        }
        try {
            eventTypeOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {
            // Do nothing
        }
        try {
            eventTypeOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {
            // Do nothing
        }
    }
}
