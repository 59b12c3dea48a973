/*
 * Converts GarveroStatusCountDto.Result to and from a JSON object with five optional integer
 * counts. fromJson stores each recognised key in a nullable local and clears that key's bit in
 * mask0. When every key was seen, it calls the plain constructor. Otherwise it calls a cached,
 * reflectively found defaults-aware constructor, and the bits still set pick which parameters take
 * their declared defaults. toJson always writes all five keys in a fixed order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GarveroStatusCountDto_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroStatusCountDto.Result>()
    {

  /**
   * Index order here matches the mask bits: active bit 0 up to initial bit 4.
   */
  private val options: Options = Options.of("active", "cancelled", "failed", "finished", "initial")

  /**
   * The boxed Integer type yields an adapter that reads JSON null as a null count instead of
   * failing.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "active")

  /**
   * Caching avoids repeating the reflective lookup on each parse that lacks some key.
   */
  @Volatile
  private var constructorRef: Constructor<GarveroStatusCountDto.Result>? = null

  override fun fromJson(reader: JsonReader): GarveroStatusCountDto.Result {
    var active: Int? = null
    var cancelled: Int? = null
    var failed: Int? = null
    var finished: Int? = null
    var initial: Int? = null
    // All bits start set, meaning every parameter takes its default until its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          active = intAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null counts as
          // present.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          cancelled = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          failed = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          finished = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          initial = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 4 from -1 gives 0xffffffe0. For example, {"active":3,"failed":1} clears
    // bits 0 and 2 and leaves 0xfffffffa, so the reflective path runs and cancelled, finished and
    // initial take their defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      return GarveroStatusCountDto.Result(
        active = active,
        cancelled = cancelled,
        failed = failed,
        finished = finished,
        initial = initial
      )
    } else {
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        // The signature is five boxed Integers, then the primitive int mask, then the marker type.
        localConstructorRef =
            GarveroStatusCountDto.Result::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // The final null is passed for the marker parameter.
      return localConstructorRef.newInstance(
          active,
          cancelled,
          failed,
          finished,
          initial,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GarveroStatusCountDto.Result?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null counts are passed to intAdapter rather than skipped, so all five keys are written.
    writer.beginObject()
    writer.name("active")
    intAdapter.toJson(writer, value.active)
    writer.name("cancelled")
    intAdapter.toJson(writer, value.cancelled)
    writer.name("failed")
    intAdapter.toJson(writer, value.failed)
    writer.name("finished")
    intAdapter.toJson(writer, value.finished)
    writer.name("initial")
    intAdapter.toJson(writer, value.initial)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"GarveroStatusCountDto.Result"})"
}
