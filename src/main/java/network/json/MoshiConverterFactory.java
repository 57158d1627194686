/*
 * Builds Retrofit converters that turn HTTP bodies into objects and back with a single Moshi
 * instance. For each body type Retrofit asks about, it narrows the declared annotations to JSON
 * qualifiers and asks Moshi for a matching adapter. It then hands that adapter to a request or
 * response converter. The only constructor sets all three option flags to false, so adapters are
 * passed on exactly as Moshi returns them.
 */
package network.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter} which uses Moshi to read and write JSON.
 */
public final class MoshiConverterFactory extends Converter.Factory {
  public final Moshi moshi;
  public final boolean lenient;
  public final boolean failOnUnknown;
  public final boolean serializeNulls;

  public MoshiConverterFactory(Moshi moshi) {
    this.moshi = moshi;

    this.lenient = false;
    this.failOnUnknown = false;
    this.serializeNulls = false;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
      Retrofit retrofit) {
    Set<? extends Annotation> delegateAnnotations = jsonAnnotations(annotations);
    // Only qualifier annotations take part in the lookup, so other annotations on the method do
    // not change which adapter Moshi picks.
    JsonAdapter<Object> adapter = moshi.adapter(type, delegateAnnotations, null);
    if (lenient) adapter = adapter.lenient();
    if (failOnUnknown) adapter = adapter.failOnUnknown();
    if (serializeNulls) adapter = adapter.serializeNulls();
    return new network.json.MoshiResponseBodyConverter<>(adapter);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Qualifiers are looked for only among the parameter annotations; method annotations play no
    // part for request bodies.
    Set<? extends Annotation> delegateAnnotations = jsonAnnotations(parameterAnnotations);
    JsonAdapter<Object> adapter = moshi.adapter(type, delegateAnnotations, null);
    if (lenient) adapter = adapter.lenient();
    if (failOnUnknown) adapter = adapter.failOnUnknown();
    if (serializeNulls) adapter = adapter.serializeNulls();
    return new network.json.MoshiRequestBodyConverter<>(adapter);
  }

  public static Set<? extends Annotation> jsonAnnotations(Annotation[] annotations) {
    Set<Annotation> result = null;
    for (Annotation annotation : annotations) {
      if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
        if (result == null) result = new LinkedHashSet<>();
        result.add(annotation);
      }
    }
    return result != null ? Collections.unmodifiableSet(result) : Collections.emptySet();
  }
}
