/*
 * Collects the encoders a JSON writer needs: one table of encoders that write objects field by
 * field and one of encoders that write a single bare value, both keyed by class, plus a fallback
 * encoder and a null flag. These match the shapes JsonStreamWriter's constructor takes. The four
 * default encoders are static, so every config shares the same instances.
 */
package app.json;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import configuration.EncoderConfigurator;

import encoding.ObjectEncoder;
import encoding.ValueEncoder;
import encoding.ValueSink;

public final class JsonEncoderConfig implements EncoderConfigurator<JsonEncoderConfig> {
    public static final DefaultObjectEncoder objectEncoder;

    public static final StringEncoder stringEncoder;

    public static final BooleanEncoder booleanEncoder;

    public static final DateEncoder dateEncoder;

    /**
     * Encoders that emit an object's fields, keyed by class.
     */
    public final HashMap objectEncoders;

    /**
     * Encoders that emit one bare value, keyed by class.
     */
    public final HashMap valueEncoders;

    public final DefaultObjectEncoder fallbackEncoder;

    public boolean serializeNulls;

    /**
     * Each put is paired with a remove from the other table, so a class sits in at most one table.
     * String, Boolean and Date start as value encoders.
     */
    public JsonEncoderConfig() {
        this.objectEncoders = new HashMap();
        this.valueEncoders = new HashMap();
        this.fallbackEncoder = JsonEncoderConfig.objectEncoder;
        this.serializeNulls = false;
        this.valueEncoders.put(String.class, JsonEncoderConfig.stringEncoder);
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, JsonEncoderConfig.booleanEncoder);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, JsonEncoderConfig.dateEncoder);
        this.objectEncoders.remove(Date.class);
    }

    /**
     * The mirror of the constructor's pairing: it adds clazz to the object table and drops any
     * value encoder for it, so the last registration wins.
     */
    public final EncoderConfigurator registerEncoder(final Class clazz, final ObjectEncoder objectEncoder) {
        this.objectEncoders.put(clazz, objectEncoder);
        this.valueEncoders.remove(clazz);
        return this;
    }

    static {
        objectEncoder = new DefaultObjectEncoder();
        stringEncoder = new StringEncoder();
        booleanEncoder = new BooleanEncoder();
        dateEncoder = new DateEncoder();
    }

    public static final class DateEncoder implements ValueEncoder {
        public static final SimpleDateFormat ISO_FORMAT;

        @Override
        public final void encode(final Object o, final Object o2) throws IOException {
            ((ValueSink) o2).add(ISO_FORMAT.format((Date) o));
        }

        static {
            // The Z is a quoted literal, so the UTC zone must be set for it to hold; for example,
            // epoch 0 formats as 1970-01-01T00:00:00.000Z.
            ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            DateEncoder.ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
    }
}
