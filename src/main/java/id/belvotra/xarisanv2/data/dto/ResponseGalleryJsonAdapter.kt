/*
 * Converts ResponseGallery to and from JSON objects with the keys result and meta, handing each
 * value to the Moshi adapter for its type. While reading, a bit mask records which keys appeared.
 * When both appeared, the data class constructor is called directly. Otherwise a reflective
 * constructor that fills in defaults is looked up once, cached and reused.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ResponseGalleryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseGallery>() {
  /**
   * Key order here fixes the indexes selectName returns: 0 for result, 1 for meta, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "meta")

  private val resultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java, emptySet(),
      "result")

  private val metaAdapter: JsonAdapter<Meta?> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<ResponseGallery>? = null

  override fun fromJson(reader: JsonReader): ResponseGallery {
    var result: Result? = null
    var meta: Meta? = null
    // Starts with every bit set; each key read clears its own bit, so a bit still set marks a
    // property that must take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result = resultAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          meta = metaAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Every property was read, so no defaults are needed
    if (mask0 == 0xfffffffc.toInt()) {
      return ResponseGallery(
        result = result,
        meta = meta
      )
    } else {
      // Missing properties get their defaults through the synthetic constructor
      val localConstructor: Constructor<ResponseGallery> = this.constructorRef ?:
          ResponseGallery::class.java.getDeclaredConstructor(Result::class.java, Meta::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            this@ResponseGalleryJsonAdapter.constructorRef = this
          }
      return localConstructor.newInstance(
          result,
          meta,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseGallery?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ResponseGallery").append(')') }
}
