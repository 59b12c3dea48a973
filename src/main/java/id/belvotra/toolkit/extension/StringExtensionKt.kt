package id.belvotra.toolkit.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * Malformed JSON gives null instead of throwing. JSON nulls become "" and nested objects stay
 * nested maps.
 */
fun String.jsonToMap() = try { JSONObject(this).jsonObjectToMap().map { it.key to (it.value ?: "") }.toMap() } catch (_: Exception) { null }

fun String.copyToClipboard(context: Context, message: String? = null, callbackOnSuccess: (String) -> Unit = {}) = with (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager) {
    setPrimaryClip(ClipData.newPlainText("copiedlabel", this@copyToClipboard))
    Toast.makeText(context, message ?: "Berhasil menyalin ${this@copyToClipboard}", Toast.LENGTH_SHORT).show()
    callbackOnSuccess(this@copyToClipboard)
}

/** The text as shown to the user: a type name's underscores read as spaces, e.g. "GOPAY_CASHBACK" as "GOPAY CASHBACK". */
fun String.toDisplayText(): String = replace('_', ' ')

/** Each space-separated word with its first letter capitalized, e.g. "1.000 poin" stays, "dua poin" becomes "Dua Poin". */
fun String.capitalizeWords(): String = split(" ").joinToString(" ") { it.capitalizeFirst() }

fun String.capitalizeFirst(): String {
    if (this.isNotEmpty()) {
        val firstLetter = this[0]
        if (firstLetter.isLowerCase()) {
            val capitalizedFirstLetter =
                if (firstLetter.titlecaseChar() != firstLetter.uppercaseChar()) {
                    firstLetter.titlecaseChar().toString()
                } else {
                    this.substring(0, 1).uppercase(Locale.getDefault())
                }

            return this.replaceFirstChar { capitalizedFirstLetter }
        }
    }

    return this
}

/**
 * Splits on single spaces only. "a  b" becomes "A  B": the empty piece keeps the inner gap, and
 * trim removes only the trailing space.
 */
fun String.titleCaseWords(): String =
    this.split(" ")
        .fold("") { acc, s -> acc + s.capitalizeFirst() + " " }
        .trim()

fun JSONObject.jsonObjectToMap(): Map<String, Any?> =
    keys().asSequence().associateWith {
        when (val value = get(it)) {
            is JSONArray -> {
                // Array indices become keys "0", "1", ... so the object path can be reused. Only
                // the values are kept.
                val map = (0 until value.length()).associate { Pair(it.toString(), value.get(it)) }
                JSONObject(map).jsonObjectToMap().values.toList()
            }
            is JSONObject -> value.jsonObjectToMap()
            // Turns the JSONObject.NULL sentinel into a real Kotlin null.
            JSONObject.NULL -> null
            else -> value
        }
    }

/** The JSON object in [params] as a map of its values; blank or malformed JSON gives an empty map. */
fun parseParams(params: String): Map<String, Any> = params.jsonToMap() ?: emptyMap()

/**
 * A category as a filter label: surrounding blanks dropped and each word capitalized, so
 * "voucher  belanja " becomes "Voucher Belanja".
 */
fun normalizeCategory(category: String): String =
    category.trim().split(" ").filter { it.isNotEmpty() }.joinToString(" ") { it.capitalizeFirst() }
