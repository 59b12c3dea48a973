package app.chat.di

import android.content.Context

/**
 * Module holding the context used to build the chat database.
 */
class ContextHolder(val context: Context)
