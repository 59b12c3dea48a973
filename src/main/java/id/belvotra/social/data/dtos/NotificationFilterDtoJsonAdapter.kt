/*
 * Converts NotificationFilterDto to and from JSON objects with "name" and "key" fields, sending
 * both values through one shared Moshi string adapter. Reading matches field names against a
 * prebuilt options table and skips unknown fields. A bit mask records which fields appeared. If
 * both appeared, the plain constructor is called. Otherwise the defaults-aware synthetic
 * constructor is used; it is looked up by reflection once and then cached. Writing always emits
 * both fields, nulls included.
 */
package id.belvotra.social.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationFilterDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationFilterDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "key")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "name"
        )
    @Volatile
    private var constructorRef: Constructor<NotificationFilterDto>? = null
    override fun fromJson(reader: JsonReader): NotificationFilterDto {
        var name: String? = null
        var key: String? = null
        reader.beginObject()
        // Starts with all bits set. Clearing bit 0 marks name as read and clearing bit 1 marks key
        // as read, so reading both gives -4.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    key = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        return if (mask == -4) {
            NotificationFilterDto(
                name,
                key
            )
        } else {
            // Copying the volatile field into a local avoids a second volatile read. Concurrent
            // callers at worst repeat the reflective lookup.
            val localConstructor = constructorRef
            val constructor = localConstructor
                ?: NotificationFilterDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bits still set in the mask tell the constructor which parameters get defaults. For
            // example, mask -2 (only name read) leaves key at null.
            constructor.newInstance(name, key, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationFilterDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NotificationFilterDto)"
    }
}
