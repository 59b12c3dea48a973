/*
 * Wraps an Android Context given at construction as a read-only property.
 */
package app.context

import android.content.Context

class AppContextHolder(val context: Context)
