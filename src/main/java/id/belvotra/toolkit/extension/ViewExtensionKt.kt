package id.belvotra.toolkit.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Focuses the view and opens the soft keyboard on it. */
fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Turns off spelling suggestions, keeping the rest of the input type. */
fun EditText.disableSpelling() {
    inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
}

/** Opens url in the browser the user picks. */
fun Context.openBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
