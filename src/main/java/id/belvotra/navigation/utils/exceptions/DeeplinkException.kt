/*
 * Wraps a deep-link failure; the message shows the intent's data and the intent.
 */
package id.belvotra.navigation.utils.exceptions

import android.content.Intent

class DeeplinkException(intent: Intent, e: Exception) :
    Exception("DeeplinkException: ${intent.data} | $intent", e)
