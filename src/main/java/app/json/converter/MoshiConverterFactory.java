/*
 * Plugs Moshi into Retrofit as a converter factory that turns request and response bodies to and
 * from JSON. For each call, Retrofit passes the declared type and its annotations. The factory
 * keeps only the annotations that are JSON qualifiers, asks Moshi for an adapter matching that
 * type and qualifier set, and wraps it in a request or response converter. The three option flags
 * are fixed in the constructor and shared by both directions.
 */
package app.json.converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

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

    public static MoshiConverterFactory create(Moshi moshi) {
        return new MoshiConverterFactory(moshi);
    }

    public static Set<? extends Annotation> qualifiers(Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) {
                    result = new LinkedHashSet<>();
                }
                result.add(annotation);
            }
        }
        return result != null ? Collections.unmodifiableSet(result) : Collections.<Annotation>emptySet();
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations,
                                                                 Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only the annotations argument is scanned for qualifiers; methodAnnotations are not
        // consulted, and the null third argument passes Moshi no field name.
        JsonAdapter<?> adapter = moshi.adapter(type, qualifiers(annotations), null);
        // Each enabled option wraps the current adapter and returns a new one, applied in the
        // order lenient, failOnUnknown, serializeNulls.
        if (lenient) {
            adapter = adapter.lenient();
        }
        if (failOnUnknown) {
            adapter = adapter.failOnUnknown();
        }
        if (serializeNulls) {
            adapter = adapter.serializeNulls();
        }
        return new MoshiRequestBodyConverter<>(adapter);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                       Retrofit retrofit) {
        // Built the same way as the request side, so both directions resolve the same adapter for
        // a given type and qualifier set.
        JsonAdapter<?> adapter = moshi.adapter(type, qualifiers(annotations), null);
        if (lenient) {
            adapter = adapter.lenient();
        }
        if (failOnUnknown) {
            adapter = adapter.failOnUnknown();
        }
        if (serializeNulls) {
            adapter = adapter.serializeNulls();
        }
        return new MoshiResponseBodyConverter<>(adapter);
    }
}
