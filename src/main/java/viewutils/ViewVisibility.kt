package viewutils

import android.view.View
import app.logging.ViewUtils

/** Hidden views keep their space, so the row's layout does not move. */
fun View.setVisibleOrInvisible(visible: Boolean) = ViewUtils.setVisibleOrInvisible(this, visible)
