/*
 * Reads and writes DraftRkaDto as a JSON object with a single result key, and passes the nested
 * value to the adapter Moshi supplies for DraftRkaDto.Result. fromJson records in a bitmask which
 * keys appeared. When the key was present, it calls the constructor directly. When it was missing,
 * it calls Kotlin's default-argument constructor, looked up by reflection and cached in
 * constructorRef.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for [DraftRkaDto].
 */
public class DraftRkaDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DraftRkaDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<DraftRkaDto.Result?> = moshi.adapter<DraftRkaDto.Result?>(DraftRkaDto.Result::class.java, emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<DraftRkaDto>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DraftRkaDto").append(')')
  }

  override fun fromJson(reader: JsonReader): DraftRkaDto {
    reader.beginObject()

    var result_: DraftRkaDto.Result? = null
    // Starts with all bits set, and reading result clears bit 0, so a bit still set means that
    // parameter should take its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result_ = resultAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFE means bit 0 was cleared. An empty object leaves the mask at -1 and reaches the
    // reflective path, where result gets its null default.
    return if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DraftRkaDto(
        result = result_
      )
    } else {
      val localConstructor: Constructor<DraftRkaDto> = this.constructorRef ?:
          DraftRkaDto::class.java.getDeclaredConstructor(DraftRkaDto.Result::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          result_,
          mask0,
          null)
    }
  }

  /**
   * A null value throws instead of writing JSON null, and result is written under its key on every
   * call.
   */
  override fun toJson(writer: JsonWriter, value_: DraftRkaDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
