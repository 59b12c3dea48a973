/*
 * Converts Coach objects to and from JSON objects with the keys coachUserId and alreadyAssociated,
 * using Moshi's streaming reader and writer. Reading walks the object once and matches each key
 * against a prebuilt options table. It hands each value to a String or Boolean adapter and skips
 * unknown keys. Writing emits both keys in a fixed order.
 */
package id.belvotra.social.models.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [Coach].
 */
class CoachJsonAdapter(moshi: Moshi) : JsonAdapter<Coach>() {
  /**
   * The position of each name sets the branch number in fromJson: 0 is coachUserId and 1 is
   * alreadyAssociated.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
          "coachUserId",
          "alreadyAssociated")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "coachUserId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "alreadyAssociated")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Coach").append(')') }

  override fun fromJson(reader: JsonReader): Coach {
    // A null local means the key has not been seen yet. If a key appears twice, the later value
    // overwrites the earlier one.
    var coachUserId: String? = null
    var alreadyAssociated: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here as unexpectedNull, which is separate from the key
        // being absent.
        0 -> coachUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coachUserId",
            "coachUserId", reader)
        1 -> alreadyAssociated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alreadyAssociated", "alreadyAssociated",
            reader)
        else -> reader.skipName().also { reader.skipValue() }
      }
    }
    reader.endObject()
    // Any local still null at this point means its key never appeared, so missingProperty is
    // thrown. For example, {"coachUserId":"a"} fails on alreadyAssociated.
    return Coach(
        coachUserId = coachUserId ?: throw Util.missingProperty("coachUserId", "coachUserId", reader),
        alreadyAssociated = alreadyAssociated ?: throw
            Util.missingProperty("alreadyAssociated", "alreadyAssociated", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Coach?) {
    // A null Coach is refused; callers that need to write null should wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coachUserId")
    stringAdapter.toJson(writer, value.coachUserId)
    writer.name("alreadyAssociated")
    booleanAdapter.toJson(writer, value.alreadyAssociated)
    writer.endObject()
  }
}
