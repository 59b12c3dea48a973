package extensions

import android.view.View
import app.logging.ViewUtils

/** Shows the view when [show] holds, else removes it from the layout (GONE). */
fun View.showIf(show: Boolean) = ViewUtils.setVisible(this, show)

/** The name most screens call showIf by. */
fun View.setVisible(visible: Boolean) = showIf(visible)

/** The name the group buying screens call showIf by. */
fun View.visibleIf(visible: Boolean) = showIf(visible)
