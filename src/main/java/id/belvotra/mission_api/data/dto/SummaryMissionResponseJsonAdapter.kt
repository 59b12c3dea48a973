/*
 * Converts the top-level summary object, whose only read key is "result", to and from
 * SummaryMissionResponse. The nested object is handed to Moshi's adapter for MissionWrapper.
 */
package id.belvotra.mission_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@Suppress(
    "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "PropertyName",
    "RemoveRedundantQualifierName",
)
class SummaryMissionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SummaryMissionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * Obtained from Moshi, so the mission and all its fields are read and written by that adapter,
   * not here.
   */
  private val missionWrapperAdapter: JsonAdapter<SummaryMissionResponse.MissionWrapper> =
      moshi.adapter(SummaryMissionResponse.MissionWrapper::class.java, emptySet(), "result")

  override fun toString(): String = "GeneratedJsonAdapter(SummaryMissionResponse)"

  override fun fromJson(reader: JsonReader): SummaryMissionResponse {
    var result: SummaryMissionResponse.MissionWrapper? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null result throws unexpectedNull. A missing key leaves result null, which makes
        // missingProperty throw below.
        0 -> result = missionWrapperAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SummaryMissionResponse(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SummaryMissionResponse?) {
    // A null response cannot be written directly; a caller must wrap this adapter with nullSafe()
    // to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    missionWrapperAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
