package media.metadata;

import androidx.media3.common.Metadata;

/** A listener for metadata. */
public interface MetadataListener {

    /**
     * Called when there is metadata associated with the current playback time.
     *
     * @param metadata The metadata.
     */
    void onMetadata(Metadata metadata);
}
