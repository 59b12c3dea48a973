package extensions

import android.app.Activity
import androidx.core.content.ContextCompat
import id.belvotra.social.R

/** Gives the status bar the card background of the screen's toolbar, so the two read as one bar. */
fun Activity.configureWindow() {
    window.statusBarColor = ContextCompat.getColor(this, R.color.background_card)
}
