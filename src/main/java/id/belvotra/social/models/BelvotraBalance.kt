/*
 * Models a balance response as a result code, a message and a nested account record whose amounts
 * are kept as strings, each class read by a Moshi-generated adapter.
 */
package id.belvotra.social.models

import com.squareup.moshi.JsonClass

@Deprecated(message = "Duplicate with :mapanbalance")
@JsonClass(generateAdapter = true)
data class BelvotraBalance(
  val rc: String,
  val message: String,
  val data: BelvotraData
) {

  @JsonClass(generateAdapter = true)
  data class BelvotraData(
    val account: BelvotraAccount
  )

  @JsonClass(generateAdapter = true)
  data class BelvotraAccount(
    val phone_number: String,
    val balance_end: String,
    val created_at: String,
    val balance_start: String,
    val created_by: String,
    val month: String,
    val balance_current: String,
    val year: String,
    val id: String
  ) {

    /**
     * Inserts dots counting from the right, so "1234567" becomes "1234.567", then "1.234.567",
     * giving "Rp1.234.567". "123456" gets only one dot, giving "Rp123.456".
     */
    fun balanceCurrentInPrice(): String {
      val buffer = StringBuffer(balance_current)
      if (buffer.length > 3) buffer.insert(buffer.length - 3, ".")
      if (buffer.length > 7) buffer.insert(buffer.length - 7, ".")
      return "Rp$buffer"
    }
  }
}
