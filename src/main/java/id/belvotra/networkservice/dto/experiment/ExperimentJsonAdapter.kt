/*
 * Converts between JSON and Experiment with Moshi, using one String adapter for both the
 * experiment and variant keys. fromJson collects each field into a nullable local while walking
 * the object and skips unknown names. It builds Experiment only after endObject, throwing if
 * either field was absent. toJson writes both keys in a fixed order and rejects a null root value.
 */
package id.belvotra.networkservice.dto.experiment

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExperimentJsonAdapter(moshi: Moshi) : JsonAdapter<Experiment>() {
  /**
   * selectName returns 0 for experiment, 1 for variant and -1 for anything else.
   */
  val options: JsonReader.Options = JsonReader.Options.of("experiment", "variant")

  val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "experiment")

  override fun fromJson(reader: JsonReader): Experiment {
    var experiment: String? = null
    var variant: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws immediately, unlike an absent key, which throws only once the whole
        // object has been read.
        0 -> experiment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experiment",
            "experiment", reader)
        1 -> variant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant", "variant",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"experiment":"a","extra":true} skips extra, then throws missingProperty for
    // variant.
    return Experiment(
        experiment = experiment ?: throw Util.missingProperty("experiment", "experiment", reader),
        variant = variant ?: throw Util.missingProperty("variant", "variant", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Experiment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("experiment")
    stringAdapter.toJson(writer, value.experiment)
    writer.name("variant")
    stringAdapter.toJson(writer, value.variant)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Experiment").append(')')
    }
}
