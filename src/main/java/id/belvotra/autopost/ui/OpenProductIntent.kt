/*
 * When invoked, sets the given intent's action to view, changing that same intent object, then
 * starts it from the context.
 */
package id.belvotra.autopost.ui

import android.content.Context
import android.content.Intent

internal class OpenProductIntent(
  private val context: Context,
  private val intent: Intent
) : () -> Unit {
  override fun invoke() {
    intent.action = Intent.ACTION_VIEW
    context.startActivity(intent)
  }
}
