/*
 * Runnable that puts the field's cursor after its text, measured when run.
 */
package app.ui.support2

import id.belvotra.ui.MsEditText

class CursorToEnd(
    prm: MsEditText
) : Runnable {

    val editText = prm

    override fun run() {
        editText.setSelection(editText.text.toString().length)
    }
}
