/*
 * Parses a response body into a value with a Moshi adapter, skipping a leading UTF-8 byte order
 * mark and requiring the JSON to end after one top-level value.
 */
package network.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.ByteString;
import retrofit2.Converter;

public final class MoshiResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  public static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");

  public final JsonAdapter<T> adapter;

  public MoshiResponseBodyConverter(JsonAdapter<T> adapter) {
    this.adapter = adapter;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    BufferedSource source = value.source();
    try {
      // rangeEquals only peeks, so a body without the mark loses no bytes. A body starting with
      // bytes EF BB BF has exactly those three skipped.
      if (source.rangeEquals(0, UTF8_BOM)) {
        source.skip(UTF8_BOM.size());
      }
      JsonReader reader = JsonReader.of(source);
      T result = adapter.fromJson(reader);
      // Anything left after the first value, such as a second object, is rejected instead of being
      // silently ignored.
      if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
        throw new JsonDataException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // Runs whether parsing succeeds or throws, so the body is never left open after a failure.
      value.close();
    }
  }
}
