package html

import android.text.Spanned
import app.logging.ViewUtils

// The string read as HTML (legacy mode), for a TextView.
fun String.fromHtml(): Spanned = ViewUtils.fromHtml(this)
