/*
 * Reads a response body as JSON through a Moshi adapter, skipping a leading three-byte UTF-8 byte
 * order mark, rejecting trailing content and closing the body in every case.
 */
package app.json.converter;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;

import okio.BufferedSource;

import java.io.IOException;

import retrofit2.Converter;

import okio.ByteString;

import okhttp3.ResponseBody;

public final class MoshiResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public static final ByteString UTF8_BOM = ByteString.Companion.decodeHex("EFBBBF");
    public final JsonAdapter<T> adapter;

    public MoshiResponseBodyConverter(JsonAdapter<T> adapter
    ) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource source = value.source();
        try {
            // Skip a leading UTF-8 byte order mark.
            if (source.rangeEquals(0, UTF8_BOM)) {
                source.skip(UTF8_BOM.size());
            }
            JsonReader reader = JsonReader.of(source);
            T result = adapter.fromJson(reader);
            // After the adapter reads one value, any token other than end of document is an error;
            // a body such as {} [] reads the object and then throws here.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Runs on success and on any thrown exception, so the response body is released even
            // when parsing fails.
            value.close();
        }
    }
}
