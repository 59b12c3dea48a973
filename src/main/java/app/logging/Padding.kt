package app.logging

import android.view.View

/** Sets only the top padding of [view] to [top] pixels, keeping the other sides. */
fun setPaddingTop(top: Int, view: View) =
    view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)

/** Sets only the bottom padding of [view] to [bottom] pixels, keeping the other sides. */
fun setPaddingBottom(bottom: Int, view: View) =
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
