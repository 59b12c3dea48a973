/*
 * Reads and writes BalanceMutationResultDto in the form Moshi codegen emits. A delegate adapter
 * for each property is fetched once from the Moshi instance at construction. fromJson accepts keys
 * in any order and clears one mask bit per key it reads. If all three keys were seen, it calls the
 * primary constructor. Otherwise it calls the synthetic defaults constructor, which is cached
 * after the first lookup. toJson always writes all three keys.
 */
package id.belvotra.mapanbalance.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BalanceMutationResultDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<BalanceMutationResultDto>() {
    /**
     * selectName returns the index in this list: 0 for data, 1 for message, 2 for rc, and -1 for
     * any unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "rc")

    private val dataAdapter: JsonAdapter<BalanceMutationResultDto.Data> =
            moshi.adapter(BalanceMutationResultDto.Data::class.java, emptySet(), "data")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val rcAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rc")

    /**
     * Reflective constructor cached after first use. Volatile makes a lookup done on one thread
     * visible to others; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BalanceMutationResultDto>? = null

    override fun fromJson(reader: JsonReader): BalanceMutationResultDto {
        var data_: BalanceMutationResultDto.Data? = null
        var message: String? = null
        var rc: Int? = 0
        // Starts as all ones. Reading data, message or rc clears bit 0, 1 or 2. Any bit still set
        // tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_  = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null for any of the three keys throws; it does not fall
                    // back to the default.
                    message  = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    rc  = rcAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rc", "rc", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means the low three bits are all cleared, so every key was present. A body
        // holding only rc gives 0xfffffffb and takes the defaults path.
        return if (mask0 == 0xfffffff8.toInt()) {
            BalanceMutationResultDto(
                        data_ as BalanceMutationResultDto.Data,
                        message as String,
                        rc!!
                    )
        } else {
            // Parameter types match the Kotlin synthetic constructor: the three properties, the
            // int mask, and the default-constructor marker.
            val localConstructor: Constructor<BalanceMutationResultDto> =
                    this.constructorRef ?:
                    BalanceMutationResultDto::class.java.getDeclaredConstructor(BalanceMutationResultDto.Data::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // data_ and message may still be null here. Their mask bits stay set, so the
            // constructor substitutes Data() and the empty string.
            localConstructor.newInstance(
                        data_,
                        message,
                        rc,
                        mask0,
                        null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BalanceMutationResultDto?) {
        // A null DTO is rejected; writing one needs the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("rc")
        rcAdapter.toJson(writer, value_.rc)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString (50) {
            append("GeneratedJsonAdapter(").append("BalanceMutationResultDto").append(')')
        }
    }
}
