/*
 * Serializes a value to JSON through a Moshi adapter and wraps the bytes in an OkHttp request body
 * tagged as UTF-8 JSON.
 */
package app.json.converter;

import com.squareup.moshi.JsonAdapter;

import okio.Buffer;

import java.io.IOException;

import retrofit2.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.squareup.moshi.JsonWriter;

public final class MoshiRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType mediaType = MediaType.Companion.get("application/json; charset=UTF-8");

    public final JsonAdapter<T> adapter;

    public MoshiRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // The value is written into an in-memory buffer first; readByteString then drains it into
        // an immutable byte string that becomes the body content.
        Buffer buffer = new Buffer();
        JsonWriter jsonWriter = JsonWriter.of(buffer);
        adapter.toJson(jsonWriter, value);
        return RequestBody.create(mediaType, buffer.readByteString());
    }
}
