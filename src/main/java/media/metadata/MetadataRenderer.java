/*
 * Renders timed metadata during playback. render pulls sample buffers from the source, decodes
 * each with the per-stream decoder, flattens wrapped entries, and holds the result in
 * pendingMetadata until the playback position reaches its presentation time. Due metadata goes to
 * the MetadataListener, posted through a Handler on the output looper or called directly when no
 * looper was given. onStreamChanged must run before render, since it creates the decoder and sets
 * streamOffsetUs, which every time conversion requires. onPositionReset clears the pending item
 * and the end flags, and onDisabled drops the pending item, decoder and offset.
 */
package media.metadata;

import app.callbacks.BaseRenderer;
import app.callbacks.PlayerCallbacks;
import app.callbacks.RendererSupport;
import app.documents.MetadataDecoder;
import codec.InputBuffer;
import paging.CommonUtils2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

    /**
     * Created in onStreamChanged from the first format of each stream and set to null in
     * onDisabled.
     */
    public MetadataDecoder decoder;

    public boolean inputStreamEnded;
    public boolean outputStreamEnded;

    public final MetadataListener metadataOutput;

    @Nullable public final Handler handler;
    public final MetadataDecoderFactory decoderFactory;

    public final InputBuffer buffer;
    /**
     * At most one decoded item waits here; while it is set, render reads no further input.
     */
    @Nullable public Metadata pendingMetadata;
    /**
     * Taken from the last format read and stamped on each buffer before decoding.
     */
    public long subsampleOffsetUs;
    /**
     * Offset of the current stream, subtracted from positions and buffer times to give
     * presentation times.
     */
    public long streamOffsetUs;

    /**
     * @param output The output.
     * @param outputLooper The looper associated with the thread on which the output should be called.
     * If the output makes use of standard Android UI components, then this should normally be the
     *     looper associated with the application's main thread, which can be obtained using {@link
     *     android.app.Activity#getMainLooper()}. Null may be passed if the output should be called
     *     directly on the playback thread, but this is only safe if the output can handle calls on any
     *     thread.
     */
    public MetadataRenderer(
            PlayerCallbacks.MultiCallback output, @Nullable Looper outputLooper) {
        super(5);
        this.metadataOutput = output;
        // With no looper the handler stays null and render calls the listener directly on its own
        // thread.
        handler = outputLooper == null ? null : new Handler(outputLooper, this);
        this.decoderFactory = MetadataDecoderFactory.DEFAULT;
        buffer = new InputBuffer(1);
        // Starts at the sentinel that getPresentationTimeUs rejects, so no time conversion is
        // valid until onStreamChanged.
        streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final int supportsFormat(Format format) {
        // 4: handled, 2: unsupported because of DRM, 0: unsupported type.
        if (decoderFactory.supportsFormat(format)) {
            return RendererSupport.create(format.cryptoType == 0 ? 4 : 2, 0, 0, 0);
        } else {
            return RendererSupport.create(0, 0, 0, 0);
        }
    }

    @Override
    public final boolean isEnded() {
        return outputStreamEnded;
    }

    @Override
    public final boolean isReady() {
        // Reports ready unconditionally, whether or not metadata is pending.
        return true;
    }

    @Override
    public final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
        // Only the first format of the stream chooses the decoder.
        Format format = formats[0];
        decoder = decoderFactory.createDecoder(format);
        Metadata pending = this.pendingMetadata;
        if (pending != null) {
            // Keep the pending metadata's time relative to the new stream offset.
            long presentationTimeUs = pending.presentationTimeUs;
            // With old offset 1,000, pending time 500 and new offset 400, the time becomes 1,000 +
            // 500 - 400 = 1,100, which is the same absolute point 1,500; a new Metadata is built
            // only when the value changes.
            long adjustedTimeUs = streamOffsetUs + presentationTimeUs - offsetUs;
            this.pendingMetadata = presentationTimeUs != adjustedTimeUs
                    ? new Metadata(adjustedTimeUs, pending.entries)
                    : pending;
        }
        streamOffsetUs = offsetUs;
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        // Drops the pending item and both end flags so that render reads again from the new
        // position.
        pendingMetadata = null;
        inputStreamEnded = false;
        outputStreamEnded = false;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        boolean keepReadingBuffer = true;
        while (keepReadingBuffer) {
            // Input is read only when nothing is pending, so decoded items are handed out one at a
            // time in stream order.
            if (!inputStreamEnded && pendingMetadata == null) {
                buffer.clear();
                formatHolder.clear();
                int result = readSource(formatHolder, buffer, /* readFlags= */ 0);

                // For result -4 the buffer just read is examined; for -5 only the format holder is
                // used.
                if (result == -4) {
                    // A buffer carrying flag 4 ends the input and is not decoded.
                    if (buffer.getFlag(4)) {
                        inputStreamEnded = true;
                    } else if (buffer.timeUs >= bufferLimit) {
                        buffer.subsampleOffsetUs = subsampleOffsetUs;
                        buffer.flip();
                        Metadata metadata = decoder.decode(buffer);
                        if (metadata != null) {
                            // Sized to the outer entry count; unwrapping may produce more or fewer
                            // entries.
                            ArrayList<Metadata.Entry> entries = new ArrayList<>(metadata.entries.length);
                            decodeMetadata(metadata, entries);
                            // If unwrapping dropped every entry, nothing becomes pending and this
                            // call stops reading.
                            if (!entries.isEmpty()) {
                                pendingMetadata = new Metadata(getPresentationTimeUs(buffer.timeUs), entries.toArray(new Metadata.Entry[0]));
                            }
                        }
                    }
                } else if (result == -5) {
                    // A format read only updates subsampleOffsetUs for later buffers; nothing
                    // becomes pending, so the loop ends.
                    Format format = (Format) formatHolder.format;
                    subsampleOffsetUs = format.subsampleOffsetUs;
                }
            }

            // Delivers the pending item once its time is at or before the current position, then
            // loops to read another buffer; otherwise it waits for the next render call. With
            // streamOffsetUs 1,000,000 and positionUs 3,000,000 the limit is 2,000,000: an item at
            // 2,000,000 is due, one at 2,500,000 is not.
            if (pendingMetadata != null && pendingMetadata.presentationTimeUs <= getPresentationTimeUs(positionUs)) {
                Metadata metadata = pendingMetadata;
                if (handler != null) {
                    // Message what 0 carries the Metadata to handleMessage on the output looper.
                    handler.obtainMessage(0, metadata).sendToTarget();
                } else {
                    metadataOutput.onMetadata(metadata);
                }
                pendingMetadata = null;
                keepReadingBuffer = true;
            } else {
                keepReadingBuffer = false;
            }

            // Output ends only after the input has ended and the last pending item has been
            // delivered.
            if (inputStreamEnded && pendingMetadata == null) {
                outputStreamEnded = true;
            }
        }
    }

    @Override
    public final void onDisabled() {
        pendingMetadata = null;
        decoder = null;
        // Restores the sentinel so time conversion fails until the next onStreamChanged.
        streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                Metadata metadata = (Metadata) msg.obj;
                metadataOutput.onMetadata(metadata);
                return true;
            default:
                // render posts only message 0, so any other what value is rejected.
                throw new IllegalStateException();
        }
    }

    // Unwraps entries that carry metadata in another supported format, recursively.
    public final void decodeMetadata(Metadata metadata, ArrayList<Metadata.Entry> decodedEntries) {
        for (int i = 0; i < metadata.entries.length; i++) {
            Format wrappedMetadataFormat = metadata.entries[i].getWrappedMetadataFormat();
            if (wrappedMetadataFormat != null && decoderFactory.supportsFormat(wrappedMetadataFormat)) {
                MetadataDecoder wrappedMetadataDecoder = decoderFactory.createDecoder(wrappedMetadataFormat);
                byte[] wrappedMetadataBytes = metadata.entries[i].getWrappedMetadataBytes();
                // Reuses the renderer's single input buffer, overwriting what render read; render
                // has already decoded that buffer before calling here.
                buffer.clear();
                buffer.ensureSpaceForWrite(wrappedMetadataBytes.length);
                ByteBuffer buf = buffer.data;
                buf.put(wrappedMetadataBytes);
                buffer.flip();
                Metadata innerMetadata = wrappedMetadataDecoder.decode(buffer);
                // Inner results are unwrapped again, and a null inner result drops that entry; for
                // example, entries A and W, where W wraps B and C, give A, B, C in that order.
                if (innerMetadata != null) {
                    decodeMetadata(innerMetadata, decodedEntries);
                }
            } else {
                decodedEntries.add(metadata.entries[i]);
            }
        }
    }

    public final long getPresentationTimeUs(long positionUs) {
        // Both values must be set: the sentinel -9223372036854775807L in either one fails the
        // state check, so no conversion works before onStreamChanged or after onDisabled.
        CommonUtils2.checkState(positionUs != -9223372036854775807L);
        CommonUtils2.checkState(streamOffsetUs != -9223372036854775807L);
        return positionUs - streamOffsetUs;
    }
}
