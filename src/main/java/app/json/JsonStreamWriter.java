/*
 * Streams Java values as JSON through Android's JsonWriter. It serves as the field writer passed
 * to object encoders and as the sink for value encoders. writeValue picks a representation by
 * testing, in this order, for null, Number, array, Collection, Map, a registered object encoder, a
 * registered value encoder, Enum, and finally the fallback encoder. Nested values recurse through
 * writeValue and writeField, and all of them share the one JsonWriter, so output stays one
 * continuous document.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ValueEncoder;
import encoding.ValueSink;
import encoding.ValueWriter;

public final class JsonStreamWriter implements ValueWriter, ValueSink {
    /**
     * Read by checkActive before writes.
     */
    public final boolean active;

    public final JsonWriter writer;

    /**
     * Looked up by exact runtime class, so a subclass of a registered class is not matched.
     */
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;

    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;

    public final ObjectEncoder<Object> fallbackEncoder;

    /**
     * When true, a null field loses both its name and its value instead of becoming "name": null.
     */
    public final boolean skipNulls;

    public JsonStreamWriter(final Writer writer, final HashMap objectEncoders, final HashMap valueEncoders, final DefaultObjectEncoder fallbackEncoder, final boolean skipNulls) {
        this.active = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    @Override
    public final ValueWriter add(final FieldDescriptor fieldDescriptor, final Object o) throws IOException {
        this.writeField(o, fieldDescriptor.name);
        return this;
    }

    @Override
    public final ValueWriter add(final FieldDescriptor fieldDescriptor, final double value) throws IOException {
        final String name = fieldDescriptor.name;
        this.checkActive();
        final JsonWriter writer = this.writer;
        writer.name(name);
        this.checkActive();
        writer.value(value);
        return this;
    }

    /**
     * Goes out through the long overload, so an int stays a JSON integer such as 5, never 5.0.
     */
    @Override
    public final ValueWriter add(final FieldDescriptor fieldDescriptor, final int value) throws IOException {
        final String name = fieldDescriptor.name;
        this.checkActive();
        final JsonWriter writer = this.writer;
        writer.name(name);
        this.checkActive();
        writer.value((long) value);
        return this;
    }

    @Override
    public final ValueWriter add(final FieldDescriptor fieldDescriptor, final long value) throws IOException {
        final String name = fieldDescriptor.name;
        this.checkActive();
        final JsonWriter writer = this.writer;
        writer.name(name);
        this.checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueWriter add(final FieldDescriptor fieldDescriptor, final boolean value) throws IOException {
        final String name = fieldDescriptor.name;
        this.checkActive();
        final JsonWriter writer = this.writer;
        writer.name(name);
        this.checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueSink add(final String str) throws IOException {
        this.checkActive();
        this.writer.value(str);
        return this;
    }

    @Override
    public final ValueSink add(final boolean value) throws IOException {
        this.checkActive();
        this.writer.value(value);
        return this;
    }

    public final JsonStreamWriter writeValue(final Object o) throws IOException {
        final JsonWriter writer = this.writer;
        // A null here always becomes JSON null; skipNulls is applied one level up in writeField.
        if (o == null) {
            writer.nullValue();
            return this;
        }
        // Checked before everything else, so Integer, Double or BigDecimal are written as JSON
        // numbers through value(Number).
        if (o instanceof Number) {
            writer.value((Number) o);
            return this;
        }
        if (o.getClass().isArray()) {
            // Bytes become one Base64 string instead of a number array; for example, {1, 2, 3}
            // becomes "AQID".
            if (o instanceof byte[]) {
                final byte[] byteArray = (byte[]) o;
                this.checkActive();
                // flag 2 is Base64.NO_WRAP
                this.writer.value(Base64.encodeToString(byteArray, 2));
                return this;
            }
            writer.beginArray();
            if (o instanceof int[]) {
                for (final int i : (int[]) o) {
                    writer.value((long) i);
                }
            } else if (o instanceof long[]) {
                for (final long l : (long[]) o) {
                    this.checkActive();
                    writer.value(l);
                }
            } else if (o instanceof double[]) {
                for (final double n : (double[]) o) {
                    writer.value(n);
                }
            } else if (o instanceof boolean[]) {
                for (final boolean b : (boolean[]) o) {
                    writer.value(b);
                }
            } else if (o instanceof Number[]) {
                for (final Number n2 : (Number[]) o) {
                    this.writeValue(n2);
                }
            } else {
                // Every other array is cast to Object[]; a char[], short[] or float[] reaches this
                // cast and throws ClassCastException after the array has been opened.
                for (final Object o2 : (Object[]) o) {
                    this.writeValue(o2);
                }
            }
            writer.endArray();
            return this;
        }
        if (o instanceof Collection) {
            final Collection collection = (Collection) o;
            writer.beginArray();
            final Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                this.writeValue(iterator.next());
            }
            writer.endArray();
            return this;
        }
        // Keys must be Strings. Any other key type turns the cast's ClassCastException into an
        // EncodingException naming the key and its class.
        if (o instanceof Map) {
            final Map map = (Map) o;
            writer.beginObject();
            for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                final Object key = entry.getKey();
                try {
                    this.writeField(entry.getValue(), (String) key);
                } catch (ClassCastException ex) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), ex);
                }
            }
            writer.endObject();
            return this;
        }
        // Object encoders take priority over value encoders and are wrapped in braces here. The
        // encoder receives this writer and adds its fields by descriptor.
        final ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) this.objectEncoders.get(o.getClass());
        if (objectEncoder != null) {
            writer.beginObject();
            objectEncoder.encode(o, this);
            writer.endObject();
            return this;
        }
        // Value encoders write one bare value through the sink methods, so no braces are added.
        final ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) this.valueEncoders.get(o.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(o, this);
            return this;
        }
        // Checked after both tables, so an enum with a registered encoder uses that encoder. An
        // OrdinalEnum is written as its numeric value, and any other enum as its constant name.
        if (o instanceof Enum) {
            if (o instanceof OrdinalEnum) {
                final int value = ((OrdinalEnum) o).getValue();
                this.checkActive();
                writer.value((long) value);
            } else {
                final String name = ((Enum) o).name();
                this.checkActive();
                writer.value(name);
            }
            return this;
        }
        // Anything unmatched is written as an object by the shared fallback encoder.
        writer.beginObject();
        this.fallbackEncoder.encode(o, this);
        writer.endObject();
        return this;
    }

    /**
     * The value comes before the name in the parameter list.
     */
    public final JsonStreamWriter writeField(final Object value, final String name) throws IOException {
        // With skipNulls, writeField(null, "a") writes nothing; without it, the output is "a":
        // null.
        if (this.skipNulls) {
            if (value != null) {
                this.checkActive();
                this.writer.name(name);
                this.writeValue(value);
            }
            return this;
        }
        this.checkActive();
        this.writer.name(name);
        if (value == null) {
            this.writer.nullValue();
        } else {
            this.writeValue(value);
        }
        return this;
    }

    /**
     * Throws IllegalStateException rather than IOException when the flag is false, which stops any
     * write.
     */
    public final void checkActive() throws IOException {
        if (this.active) {
            return;
        }
        throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
}
