/*
 * Wraps a dynamic-link failure; only the intent goes in the message.
 */
package id.belvotra.navigation.utils.exceptions

import android.content.Intent

class DynamiclinkException(intent: Intent, e: Exception) :
    Exception("DynamiclinkException: $intent", e)
