package app.logging

import android.view.View

/** VISIBLE when [visible] holds, else GONE (ViewUtils.setVisible). */
fun View.visible(visible: Boolean) = ViewUtils.setVisible(this, visible)
