package media.streamkeys;

import androidx.media3.common.StreamKey;

import java.util.List;

/** An interface for media descriptors that support selecting tracks via {@link StreamKey streamKeys}. */
public interface StreamKeyFilterable<T> {
  /**
   * Returns a copy of this descriptor with only the tracks selected via the given {@code streamKeys}.
   *
   * @param streamKeys The {@link StreamKey streamKeys}.
   * @return The new description.
   */
  T withStreamKeys(List<StreamKey> streamKeys);
}
