package id.belvotra.product_review.domain.models

import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.n_2
import fc.c_2

class ShareToFeedInfoContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShareToFeedInfoContent>() {

  /**
   * Option indices follow this order: 0 is title, 1 is message, matching the branches in fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of("title", "message")

  val stringAdapter: JsonAdapter<String> = o_2.c(
      moshi, String::class.java, "title", "moshi.adapter(String::cl\u2026mptySet(),\n      \"title\")")

  override fun toString(): String = "GeneratedJsonAdapter(ShareToFeedInfoContent)"

  /**
   * Both fields are required: an explicit JSON null throws inside the loop, a missing key throws
   * after it, and unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): ShareToFeedInfoContent {
    var title: String? = null
    var message: String? = null
    reader.b()
    while (reader.v()) {
      when (reader.N0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.P0(); reader.Q0()
        }
        0 -> title = stringAdapter.fromJson(reader) ?: throw c_2.n("title", "title",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw c_2.n("message",
            "message", reader)
      }
    }
    reader.j()
    return ShareToFeedInfoContent(
        title = title ?: throw c_2.h("title", "title", reader),
        message = message ?: throw c_2.h("message", "message", reader)
    )
  }

  /**
   * Null values are refused; nullable use needs nullSafe().
   */
  override fun toJson(writer: n_2, value_: ShareToFeedInfoContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.C("title")
    stringAdapter.toJson(writer, value_.title)
    writer.C("message")
    stringAdapter.toJson(writer, value_.message)
    writer.n()
  }
}
