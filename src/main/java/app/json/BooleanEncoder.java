/*
 * Unboxes the value as a boolean and writes it to the sink as a bare JSON boolean.
 */
package app.json;

import java.io.IOException;

import encoding.ValueEncoder;
import encoding.ValueSink;

public final class BooleanEncoder implements ValueEncoder {
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        ((ValueSink) o2).add((boolean) o);
    }
}
