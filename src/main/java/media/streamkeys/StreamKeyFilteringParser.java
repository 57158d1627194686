package media.streamkeys;

import android.net.Uri;

import androidx.media3.common.StreamKey;

import B0.g_2;

import R0.k_2;

import java.io.IOException;
import java.util.List;

/** Wraps a parser and filters its result to the given stream keys, if there are any. */
public final class StreamKeyFilteringParser<T extends StreamKeyFilterable<T>> implements k_2.a_2<T> {
  public final k_2.a_2<? extends T> parser;
  public final List<StreamKey> streamKeys;

  /**
   * streamKeys may be null; null and an empty list are treated alike and leave the parsed result
   * unfiltered.
   */
  public StreamKeyFilteringParser(k_2.a_2<? extends T> parser, List<StreamKey> streamKeys) {
    this.parser = parser;
    this.streamKeys = streamKeys;
  }

  @Override
  public final T a(Uri uri, g_2 dataSource) throws IOException {
    T manifest = parser.a(uri, dataSource);
    // Only a non-empty list triggers filtering; the result is then whatever withStreamKeys returns
    // instead of the parsed manifest.
    if (streamKeys != null && !streamKeys.isEmpty()) {
      return manifest.withStreamKeys(streamKeys);
    }
    return manifest;
  }
}
